/*
 * Sends the tag-pay network requests and turns each JSON reply into calls on a
 * TagPayContract.ResponseDataCallBack. Each public method wraps a private one in a try/catch that
 * only prints the stack trace, so an exception thrown while building a request reaches no callback
 * and starts no loader. Each private method builds the URL, picks the userKey and oauthToken, and
 * hands them to one of the async request classes. Its listener calls onStartLoader before the
 * request and onStopLoader once a result arrives, then a success or onError call. Guest login,
 * search and tag detail check the reply's status; the list, link, deactivate and activate
 * listeners pass any parsed reply to their success method.
 */
package app.lanvalor.com.tagPay;

import app.lanvalor.com.BuildConfig;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.lanvalor.com.Api.DeleteRequest;
import app.lanvalor.com.Api.GetConsumerRequest;
import app.lanvalor.com.Api.PostRequest;
import app.lanvalor.com.Api.PostRequestSecretCode;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.utils.Util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

public class TagPayDataLoader {

    /**
     * Read by the request methods for header credentials and saved user data.
     */
    private final Context context;
    /**
     * Rebuilt with the same date format at the start of every private request method. The search
     * and tag-detail listeners read this field when their reply arrives, while the other listeners
     * parse with a new default Gson.
     */
    private Gson gson;
    /**
     * Singleton handle that activeTagAPI checks for a stored phone number to choose its
     * credentials.
     */
    SaveDataManager saveDataManager;

    public TagPayDataLoader(Context context) {
        this.context=context;
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Date fields in request and response models are written and read in this pattern, for
        // this instance and for each rebuilt one.
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();
        saveDataManager = SaveDataManager.getInstance(context);
    }

    /**
     * Any exception from building the request is printed here and never reported to the callback.
     */
    public void guestLogin(final TagPayContract.ResponseDataCallBack responseDataCallBack, GuestLoginTagPayRequestModel activateTagRequestModel) {
        try {
            guestLoginAPI(context,responseDataCallBack,activateTagRequestModel);
        }catch (Exception  e){
            e.printStackTrace();
        }
    }




    private void  guestLoginAPI(Context context,final TagPayContract.ResponseDataCallBack responseDataCallBack, GuestLoginTagPayRequestModel activateTagRequestModel) {
        Log.d("request--->","="+activateTagRequestModel);
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();
        final Map<String, String> map = Util.getCustomHeader(context);
        String userKey=map.get("userKey");
        String oauthToken=map.get("oauthToken");
        Log.d("userKey######","="+userKey);
        Log.d("TAG", "URL: " + BuildConfig.BASE_URL + "/auth/user/guest/login/");

        // Posts to /auth/user/guest/login/ with the request model as JSON, and empty strings for
        // both credential arguments.
        PostRequest asyncT = new PostRequest();
        asyncT.setListener(new PostRequest.MyAsyncTaskListener() {
            @Override
            public void onPreExecuteConcluded() {
                // Runs before the request. It pairs with onStopLoader at the top of the result
                // handler, so the loader is hidden on every reply path.
                responseDataCallBack.onStartLoader();
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onPostExecuteConcluded(String result) {
                // The loader is stopped before parsing, so a parse failure still clears it before
                // onError runs.
                responseDataCallBack.onStopLoader();
                Log.d("Response","="+result);
                // A null result gets the generic message without any parsing.
                if (result != null) {
                    try {

                        Gson gson = new Gson();

                        // Gson returns null for an empty body, so the getStatus call below throws,
                        // and the catch reports "Some Error Occur".
                        GuestLoginTagPayResponse loginTagPayResponse = gson.fromJson(result, GuestLoginTagPayResponse.class);
                        String status = loginTagPayResponse.getStatusMessage();
                        // If the status is missing, this throws inside the try. The exception is
                        // printed and reported to onError, after the loader has already stopped.
                        if(loginTagPayResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                            responseDataCallBack.onGuestLoginSuccess(loginTagPayResponse);
                        }
                        else {
                            // A non-success status passes the server's statusMessage along, which
                            // may itself be null.
                            responseDataCallBack.onError(status);
                        }

                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                        responseDataCallBack.onError("Some Error Occur");
                    }
                } else {
                    responseDataCallBack.onError("Some Error Occur");
                }
            }
        });
        //  String url,String body,String userKey,String oauthToken
        asyncT.execute(BuildConfig.BASE_URL + "/auth/user/guest/login/",  gson.toJson(activateTagRequestModel), "",  "");
    }

    //Search tag detail
    public void searchTagDetail(final TagPayContract.ResponseDataCallBack responseDataCallBack,String qrCode , String loginType) {
        try {
            searchTagIdApi(context,responseDataCallBack,qrCode,loginType);
        }catch (Exception  e){
            e.printStackTrace();
        }
    }


    /**
     * Looks a tag up from scanned QR text; the only steps that differ from tag detail are the URL
     * and the success method.
     */
    private void  searchTagIdApi(Context context,final TagPayContract.ResponseDataCallBack responseDataCallBack, String qrCode , String loginType) {
        // Uri.encode percent-encodes the QR text, so "a b&c" becomes qrData=a%20b%26c. A ‘&’ or
        // ‘=’ in the scan cannot split the query string.
        String GET_TAG_DETAIL_URL = BuildConfig.BASE_URL + "/auth/tag/search?qrData="+Uri.encode(qrCode);
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();
        String userKey, oauthToken;
        // The match ignores case, so "guest" also takes this branch. A null loginType throws here;
        // searchTagDetail catches it, and no request is sent and no callback runs.
        if(loginType.equalsIgnoreCase("Guest")) {
            // Guests use the saved "clientID" and "OauthToken" values; every other login type uses
            // the header map from Util.
            userKey = Util.getSavedUserData(context, "clientID");
            oauthToken = Util.getSavedUserData(context, "OauthToken");
            Log.d("userKey######", "=" + userKey);
            Log.d("Guessttt######", "=" + loginType);
        }
        else {
            final Map<String, String> map = Util.getCustomHeader(context);
            userKey = map.get("userKey");
            oauthToken = map.get("oauthToken");
            Log.d("userKey######", "=" + userKey);
            Log.d("TAG", "URL: " + GET_TAG_DETAIL_URL);
            Log.d("userType", "userType: " + loginType);
            Log.e("url", GET_TAG_DETAIL_URL);
        }
        GetConsumerRequest asyncT = new GetConsumerRequest();
        asyncT.setListener(new GetConsumerRequest.MyAsyncTaskkGetListener() {
            @Override
            public void onPreExecuteConcluded() {
                responseDataCallBack.onStartLoader();
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onPostExecuteConcluded(String result) {
                Log.d("Result______________","="+result);
                // onStopLoader sits inside the try, so an exception from it or from parsing still
                // ends in onError.
                try {
                    responseDataCallBack.onStopLoader();
                    if (result != null) {


                        // Uses the shared gson field, with its date format, as it stands when the
                        // reply arrives.
                        TagPayResponse tagPayResponse = gson.fromJson(result, TagPayResponse.class);
                        // Status is compared ignoring case. Any other value sends the server
                        // message to onError, and a missing status throws into the catch.
                        if(tagPayResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                            responseDataCallBack.onSearchSuccess(tagPayResponse);
                        }
                        else {
                            String errorMsg = tagPayResponse.getMessage();
                            responseDataCallBack.onError(errorMsg);
                        }

                    }
                    else {
                        responseDataCallBack.onError("Some Error Occur");
                    }
                }
                catch (Exception ignored) {
                    ignored.printStackTrace();
                    responseDataCallBack.onError("Some Error Occur");

                }

            }
        });
        // A GET with an empty body and the credentials chosen above.
        asyncT.execute(GET_TAG_DETAIL_URL,"",userKey,oauthToken);
    }

    //Get Tag Detail
    public void getTagDetail(final TagPayContract.ResponseDataCallBack responseDataCallBack,String tagId , String loginType) {
        try {
            getTagIdDataApi(context,responseDataCallBack,tagId,loginType);
        }catch (Exception  e){
            e.printStackTrace();
        }
    }

    /**
     * Fetches one tag by id with the same credential choice as searchTagIdApi. tagId is appended
     * to the path unencoded, so "T42" gives BASE_URL + "/auth/tag/T42".
     */
    private void  getTagIdDataApi(Context context,final TagPayContract.ResponseDataCallBack responseDataCallBack, String tagId , String loginType) {
        String GET_TAG_DETAIL_URL = BuildConfig.BASE_URL + "/auth/tag/"+tagId;
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();
        String userKey, oauthToken;
        if(loginType.equalsIgnoreCase("Guest")) {
            userKey = Util.getSavedUserData(context, "clientID");
            oauthToken = Util.getSavedUserData(context, "OauthToken");
            Log.d("userKey######", "=" + userKey);
            Log.d("Guessttt######", "=" + loginType);
        }
        else {
            final Map<String, String> map = Util.getCustomHeader(context);
            userKey = map.get("userKey");
            oauthToken = map.get("oauthToken");
            Log.d("userKey######", "=" + userKey);
            Log.d("TAG", "URL: " + GET_TAG_DETAIL_URL);
            Log.d("userType", "userType: " + loginType);
            Log.e("url", GET_TAG_DETAIL_URL);
        }
        GetConsumerRequest asyncT = new GetConsumerRequest();
        asyncT.setListener(new GetConsumerRequest.MyAsyncTaskkGetListener() {
            @Override
            public void onPreExecuteConcluded() {
                responseDataCallBack.onStartLoader();
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onPostExecuteConcluded(String result) {
                Log.d("Result______________","="+result);
                try {
                    responseDataCallBack.onStopLoader();
                    if (result != null) {


                        TagPayResponse tagPayResponse = gson.fromJson(result, TagPayResponse.class);
                        if(tagPayResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                            // Parsing matches search; only the success method differs.
                            responseDataCallBack.onTagIdSuccess(tagPayResponse);
                        }
                        else {
                            String errorMsg = tagPayResponse.getMessage();
                            responseDataCallBack.onError(errorMsg);
                        }

                    }
                    else {
                        responseDataCallBack.onError("Some Error Occur");
                    }
                }
                catch (Exception ignored) {
                    ignored.printStackTrace();
                    responseDataCallBack.onError("Some Error Occur");

                }

            }
        });
        asyncT.execute(GET_TAG_DETAIL_URL,"",userKey,oauthToken);
    }

    public void getTagPayList(final TagPayContract.ResponseDataCallBack responseDataCallBack) {
        try {
            getTagPayListAPI(context,responseDataCallBack);
        }catch (Exception  e){
            e.printStackTrace();
        }
    }




    /**
     * Fetches the tags linked to the signed-in user; it has no guest branch and always uses the
     * header map.
     */
    private void  getTagPayListAPI(Context context, final TagPayContract.ResponseDataCallBack responseDataCallBack) {
        Log.d("request--->","="+BuildConfig.BASE_URL + "/auth/tag/linked");
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();
        final Map<String, String> map = Util.getCustomHeader(context);
        String userKey=map.get("userKey");
        String oauthToken=map.get("oauthToken");
        Log.d("userKey######","="+userKey);
        Log.d("TAG", "URL: " + BuildConfig.BASE_URL + "/auth/tag/linked");

        GetConsumerRequest asyncT = new GetConsumerRequest();
        asyncT.setListener(new GetConsumerRequest.MyAsyncTaskkGetListener() {
            @Override
            public void onPreExecuteConcluded() {
                responseDataCallBack.onStartLoader();
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onPostExecuteConcluded(String result) {
                responseDataCallBack.onStopLoader();
                Log.d("Response","="+result);
                if (result != null) {
                    try {

                        Gson gson = new Gson();

                        // Parsed with a default Gson, so the date format set on the field does not
                        // apply to this reply.
                        TagListResponse tagListResponse = gson.fromJson(result, TagListResponse.class);
                        String status = tagListResponse.getStatusMessage();
                        // No status check is made: any body that parses, failed status included,
                        // reaches onTagPayListSuccess. An empty body parses to null, and the
                        // getStatusMessage call above throws into the generic error.
                        responseDataCallBack.onTagPayListSuccess(tagListResponse);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                        responseDataCallBack.onError("Some Error Occur");
                    }
                } else {
                    responseDataCallBack.onError("Some Error Occur");
                }
            }
        });
        //  String url,String body,String userKey,String oauthToken
        asyncT.execute(BuildConfig.BASE_URL + "/auth/tag/linked", "", userKey, oauthToken);
    }

    public void linkTag(final TagPayContract.ResponseDataCallBack responseDataCallBack, String tagId , String secretCode , ActivateTagRequestModel requestModel ) {
        try {
            linkTagAPI(context, responseDataCallBack, tagId, secretCode ,requestModel);
        }catch (Exception  e){
            e.printStackTrace();
        }
    }


    /**
     * Links a tag to the user by posting the request model together with the secret code.
     */
    private void  linkTagAPI(final Context context,final TagPayContract.ResponseDataCallBack responseDataCallBack, String tagId , String secretCode , ActivateTagRequestModel requestModel) {
        // For tagId "T42" this gives BASE_URL + "/auth/tag/T42/link".
        String LINK_TAG_URL = BuildConfig.BASE_URL + "/auth/tag/"+tagId + "/link";
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();
        final Map<String, String> map = Util.getCustomHeader(context);
        String userKey=map.get("userKey");
        String oauthToken=map.get("oauthToken");
        Log.d("userKey######","="+userKey);
        Log.d("TAG", "URL: " + LINK_TAG_URL);
        // This request class takes a fifth execute argument, the secret code, after the two
        // credentials.
        PostRequestSecretCode asyncT = new PostRequestSecretCode();
        asyncT.setListener(new PostRequestSecretCode.MyAsyncTaskListener() {
            @Override
            public void onPreExecuteConcluded() {
                responseDataCallBack.onStartLoader();
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onPostExecuteConcluded(String result) {
                responseDataCallBack.onStopLoader();
                Log.d("Response","="+result);
                if (result != null) {
                    try {

                        Gson gson = new Gson();

                        TagPayResponse tagPayResponse = gson.fromJson(result, TagPayResponse.class);
                        String msg = tagPayResponse.getMessage();
                        // The reply goes to onLinkTagSuccess whatever its status, so the receiver
                        // must inspect the status or message itself.
                        responseDataCallBack.onLinkTagSuccess(tagPayResponse);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                        responseDataCallBack.onError("Some Error Occur");
                    }
                } else {
                    responseDataCallBack.onError("Some Error Occur");
                }
            }
        });
       // The body is serialized with the date-format gson field after the listener is set and
       // before the request runs.
       String request= gson.toJson(requestModel);
        Log.d("request--->","="+request);

        //  String url,String body,String userKey,String oauthToken,String secretCode
        asyncT.execute(LINK_TAG_URL,  request, userKey, oauthToken,secretCode);
    }




    //DeActivate Tag Api
    public void deActivateTag(final TagPayContract.ResponseDataCallBack responseDataCallBack, String tagId) {
        try {
            deActivateTagAPI(context, responseDataCallBack, tagId);
        }catch (Exception  e){
            e.printStackTrace();
        }
    }


    /**
     * Targets the same /active URL as activeTagAPI. The two differ in the request class used, and
     * activation also sends a secret code.
     */
    private void  deActivateTagAPI(final Context context,final TagPayContract.ResponseDataCallBack responseDataCallBack, String tagId) {
        String LINK_TAG_URL = BuildConfig.BASE_URL + "/auth/tag/"+tagId + "/active";
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();
        final Map<String, String> map = Util.getCustomHeader(context);
        String userKey=map.get("userKey");
        String oauthToken=map.get("oauthToken");
        Log.d("userKey######","="+userKey);
        Log.d("TAG", "URL: " + LINK_TAG_URL);
        // Unlike the other request classes here, DeleteRequest is built with the context.
        DeleteRequest asyncT = new DeleteRequest(context);
        asyncT.setListener(new DeleteRequest.MyAsyncTaskListener() {
            @Override
            public void onPreExecuteConcluded() {
                responseDataCallBack.onStartLoader();
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onPostExecuteConcluded(String result) {
                responseDataCallBack.onStopLoader();
                Log.d("Response", "=" + result);
                if (result != null) {
                    try {

                        Gson gson = new Gson();

                        TagPayResponse tagPayResponse = gson.fromJson(result, TagPayResponse.class);
                        String msg = tagPayResponse.getMessage();
                        // As with linking, the reply reaches the success method without a status
                        // check.
                        responseDataCallBack.onDeActivateTagSuccess(tagPayResponse);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                        responseDataCallBack.onError("Some Error Occur");
                    }
                } else {
                    responseDataCallBack.onError("Some Error Occur");
                }
            }
        });


        //  String url,String body,String userKey,String oauthToken
        asyncT.execute(LINK_TAG_URL, "", userKey, oauthToken);
    }

    //Activate Tag Api
    public void activeTag(final TagPayContract.ResponseDataCallBack responseDataCallBack, String tagId, String secretCode) {
        try {

            activeTagAPI(context, responseDataCallBack, tagId, secretCode);
        }catch (Exception  e){
            e.printStackTrace();
        }
    }


    /**
     * Activates a tag with a secret code, posting an empty body to /auth/tag/{tagId}/active.
     */
    private void  activeTagAPI(final Context context, final TagPayContract.ResponseDataCallBack responseDataCallBack, String tagId , String secretCode) {
        String LINK_TAG_URL = BuildConfig.BASE_URL + "/auth/tag/"+tagId + "/active";
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();
        String userKey,oauthToken;
        // Credentials here depend on whether a phone number is stored, not on a login type. With
        // no phone number the saved guest "clientID" and "OauthToken" are used.
        if(saveDataManager.getPhoneNumber() == null){
            userKey = Util.getSavedUserData(context,"clientID");
            oauthToken = Util.getSavedUserData(context,"OauthToken");
        }
        else {
            final Map<String, String> map = Util.getCustomHeader(context);
            userKey = map.get("userKey");
            oauthToken = map.get("oauthToken");
        }
        Log.d("userKey######","="+userKey);
        Log.d("TAG", "URL: " + LINK_TAG_URL);
        PostRequestSecretCode asyncT = new PostRequestSecretCode();
        asyncT.setListener(new PostRequestSecretCode.MyAsyncTaskListener() {
            @Override
            public void onPreExecuteConcluded() {
                responseDataCallBack.onStartLoader();
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onPostExecuteConcluded(String result) {
                responseDataCallBack.onStopLoader();
                Log.d("Response","="+result);
                if (result != null) {
                    try {

                        Gson gson = new Gson();

                        TagPayResponse tagPayResponse = gson.fromJson(result, TagPayResponse.class);
                        String msg = tagPayResponse.getMessage();
                        // Any parsed reply goes to onActiveTagSuccess; only a null result or a
                        // parse failure produces onError.
                        responseDataCallBack.onActiveTagSuccess(tagPayResponse);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                        responseDataCallBack.onError("Some Error Occur");
                    }
                } else {
                    responseDataCallBack.onError("Some Error Occur");
                }
            }
        });

        //  String url,String body,String userKey,String oauthToken,String secretCode
        asyncT.execute(LINK_TAG_URL, "", userKey, oauthToken,secretCode);
    }
}
