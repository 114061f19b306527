/*
 * Sends profile requests to the backend and hands the parsed result to a ResponseDataCallBack.
 * Both public methods wrap the caller's JSON under a "request" key and pass it to a private
 * sender, one for the update endpoint and one for the details endpoint. Each sender starts the
 * loader, builds auth headers from the stored token and phone number, and posts through
 * ApiController. It then hides the loader and, on success, maps the body with Gson and checks the
 * status code before reporting success or an error message.
 */
package app.lanvalor.com.profilePage;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.util.Base64;
import android.util.Log;

import app.lanvalor.com.beans.ProfileData;
import app.lanvalor.com.beans.UserProfileData;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.interfaces.ResponseDataCallBack;
import app.lanvalor.com.networkmanager.ApiController;
import app.lanvalor.com.networkmanager.NetworkCallBack;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileDataLoader {

    private Context context;

    public ProfileDataLoader(Context context) {
        this.context = context;
    }

    public void getAuthServicesData(JSONObject object, ResponseDataCallBack mResponseDataCallBack) {

        JSONObject jsonObject = new JSONObject();
        try {

            // putOpt skips a null value, so a null object argument sends an empty body {}.
            jsonObject.putOpt("request", object);

            getDataFromNetwork(context, jsonObject, mResponseDataCallBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getDataFromNetwork(Context context, JSONObject jsonObject, final ResponseDataCallBack mResponseDataCallBack) {
        // The loader is shown before the request, and both callback branches below hide it again.
        mResponseDataCallBack.startLoader();
        ApiController mApiController = ApiController.getInstance(context);
        Map<String, String> headerParams = new HashMap<String, String>();
        try {
            SaveDataManager manager = SaveDataManager.getInstance(context);
            String oauth = manager.getOauthToken();
            // Builds "token:phone" from trimmed values; for example, token "abc" and phone "123"
            // give "abc:123", which Base64 NO_WRAP turns into "YWJjOjEyMw==" with no trailing
            // newline for the userKey header.
            String authKey = oauth.trim() + ":" + manager.getPhoneNumber().trim();
            final String auth = authKey;

            // Content-Type is put only after the trims succeed, so if reading the token or phone
            // throws, the empty catch leaves the header map empty and the request still goes out.
            headerParams.put("Content-Type", "application/json");
            String authKey1 = Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP);
            // The raw token is sent alongside the encoded pair.
            headerParams.put("oauthToken", oauth);
            headerParams.put("userKey", authKey1);
        }catch (Exception e){

        }
        // adding headers
        mApiController.setHeaderParams(headerParams);
        //  sending data to apiController
        mApiController.getDataFromNetworkwithHeader(BuildConfig.BASE_URL + "/auth/user/profile/update",
                jsonObject, new NetworkCallBack() {
                    @Override
                    public void successResponse(JSONObject response) throws JSONException {
                        mResponseDataCallBack.hideLoader();
                        Gson gson = new Gson();
                        ProfileData profileData = gson.fromJson(response.toString(), ProfileData.class);

                        // Status "SS_0001", compared ignoring case, counts as success; any other
                        // code passes the server's status message to error().
                        if (profileData.getStatusCode().equalsIgnoreCase("SS_0001")) {
                            mResponseDataCallBack.successResponseObject(profileData);
                        } else {
                            mResponseDataCallBack.error(profileData.getStatusMessage());
                        }
                    }

                    @Override
                    public void error() {
                        // On a transport error only the loader is hidden, and the callback gets no
                        // error() call.
                        mResponseDataCallBack.hideLoader();
                    }
                });
    }


    /**
     * Same wrapping as getAuthServicesData, but it targets the details endpoint and catches every
     * Exception, so synchronous failures while sending are printed rather than thrown.
     */
    public void getProfileData(JSONObject object, ResponseDataCallBack mResponseDataCallBack) {

        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.putOpt("request", object);

            getProfileDataFromNetwork(context, jsonObject, mResponseDataCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getProfileDataFromNetwork(Context context, JSONObject jsonObject, final ResponseDataCallBack mResponseDataCallBack) {
        Log.d("Profile Request @@@@@@@@@@@@@@@@@@@@@@@@", "=" + jsonObject);

        mResponseDataCallBack.startLoader();
        ApiController mApiController = ApiController.getInstance(context);

        Map<String, String> headerParams = new HashMap<String, String>();
        try {
            SaveDataManager manager = SaveDataManager.getInstance(context);
            String oauth = manager.getOauthToken();
            String authKey = oauth.trim() + ":" + manager.getPhoneNumber().trim();
            final String auth = authKey;

            headerParams.put("Content-Type", "application/json");
            String authKey1 = Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP);
            headerParams.put("oauthToken", oauth);
            headerParams.put("userKey", authKey1);
        } catch (Exception e) {

        }
        // adding headers
        mApiController.setHeaderParams(headerParams);

        // only header names are logged, the values carry credentials
        Log.d("Profile Request Header@@@@@@@@@@@@@@@@@@@@@@@@", "=" + headerParams.keySet());


        // The headers were set on the controller just above, so they apply to this call.
        mApiController.getDataFromNetworkwithHeader(BuildConfig.BASE_URL + "/auth/user/profile/details",
                jsonObject, new NetworkCallBack() {
                    @Override
                    public void successResponse(JSONObject response) throws JSONException {
                        Log.d("Profile Request URL@@@@@@@@@@@@@@@@@@@@@@@@", "=" + BuildConfig.BASE_URL + "/auth/user/profile/details");
                        Log.d("ProfileResponse####################",  response.toString());
                        mResponseDataCallBack.hideLoader();
                        Gson gson = new Gson();
                        // The details response maps onto UserProfileData rather than ProfileData,
                        // and the same SS_0001 check follows.
                        UserProfileData profileData = gson.fromJson(response.toString(), UserProfileData.class);

                        if (profileData.getStatusCode().equalsIgnoreCase("SS_0001")) {
                            mResponseDataCallBack.successResponseObject(profileData);
                        } else {
                            mResponseDataCallBack.error(profileData.getStatusMessage());
                        }
                    }

                    @Override
                    public void error() {
                        mResponseDataCallBack.hideLoader();
                    }
                });
    }
}
