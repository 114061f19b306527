/*
 * Builds JSON requests for vending-machine lookups, adds credential headers from SaveDataManager,
 * sends them through ApiController and hands the Gson-parsed results to the caller's callback.
 * There are three flows. Nearby machines by location go from getAuthServicesData to
 * getDataFromNetwork, recent machines from fetchingRecentVMServicesData to
 * getfetchRecentVMFromNetwork, and one machine's items from fetchingVMItems to
 * getVMItemFromNetwork. Each network method sets the headers on the controller right before
 * sending, and the nearby and recent flows also identify the user to Segment Analytics. Success
 * depends on the status code SS_0001, and failures reach error(), a toast, or only a hidden
 * loader, depending on the flow.
 */
package app.lanvalor.com.findVendingMachine;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import app.lanvalor.com.beans.VMItemsDetails;
import app.lanvalor.com.beans.VMResponse;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.interfaces.DataCallBack;
import app.lanvalor.com.interfaces.ResponseDataCallBack;
import app.lanvalor.com.networkmanager.ApiController;
import app.lanvalor.com.networkmanager.NetworkCallBack;

import com.google.gson.Gson;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FindVMDataLoader {

    /**
     * Shared by every request method for SaveDataManager, ApiController, Analytics and toasts.
     */
    private Context context;

    public FindVMDataLoader(Context context) {
        this.context = context;
    }

    /**
     * Location is sent only when lat is non-null, and lng is copied with it without a check of its
     * own. The FCM token is added in both cases.
     */
    public void getAuthServicesData(String lat, String lng,
                                    ResponseDataCallBack mResponseDataCallBack) {
        SaveDataManager saveDataManager = SaveDataManager.getInstance(context);

        JSONObject jsonObject = new JSONObject();
        try {

            JSONObject jsonRequest = new JSONObject();
            if (lat != null) {
                jsonRequest.put("lat", lat);
                jsonRequest.put("lng", lng);
            }

            jsonRequest.put("fcmUserToken", saveDataManager.getFCMToken());

            jsonObject.putOpt("request", jsonRequest);

            // api and apiVersion sit at the top level beside request, e.g.
            // {"request":{...},"api":"vendingmachine","apiVersion":"1.0"}.
            jsonObject.putOpt("api", "vendingmachine");
            jsonObject.putOpt("apiVersion", "1.0");
            HashMap<String, Object> map = new HashMap<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                map.put("time", DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")
                        .format(LocalDateTime.now()));
            } else {
                map.put("time", new Date());
            }

            String token = saveDataManager.getFCMToken();
            // With no phone number stored, the user is identified to Segment by session id.
            // getDataFromNetwork identifies the user by phone number instead when an OAuth token
            // is stored.
            if (saveDataManager.getPhoneNumber() == null) {
                Analytics.with(context).identify(String.valueOf(saveDataManager.getSessionId()),
                        new Traits().putValue("response_status", "success")
                                .putValue("fcm_token", token)
                                .putValue("platform", "android")
                                .putValue("anonymousId", saveDataManager.getSessionId()), null);
            }

            getDataFromNetwork(context, jsonObject, mResponseDataCallBack);


        } catch (JSONException ex) {

            ex.printStackTrace();
        }
    }


    public void fetchingRecentVMServicesData(DataCallBack mResponseDataCallBack) {

        JSONObject jsonObject = new JSONObject();
        try {

            JSONObject jsonRequest = new JSONObject();
            // The limit is sent as the string "100", not as a number.
            jsonRequest.put("limit", "100");
            jsonObject.putOpt("request", jsonRequest);
            getfetchRecentVMFromNetwork(context, jsonObject, mResponseDataCallBack);


        } catch (JSONException ex) {

            ex.printStackTrace();
        }
    }

    private void getDataFromNetwork(Context contextt, JSONObject mJsonObject, DataCallBack mResponseDataCallBack) {
        // The loader is started before the headers are built; both reply paths below call
        // hideLoader.
        mResponseDataCallBack.startLoader();
        ApiController mApiController = ApiController.getInstance(contextt);
        SaveDataManager saveDataManager = SaveDataManager.getInstance(contextt);
        Map<String, String> authCredential = new HashMap<>();

        // Content-Type is put before the try block, so it is sent even when the credential block
        // fails.
        authCredential.put("Content-Type", "application/json");
        try {
            SaveDataManager dataManager = SaveDataManager.getInstance(contextt);


            // Only a stored OAuth token adds the auth headers, so without one the request goes out
            // with Content-Type alone. A stored token with a null phone number throws on trim, and
            // the catch swallows it, again leaving only Content-Type.
            if (dataManager.getOauthToken() != null) {
                String oauthToken = dataManager.getOauthToken();
                String phoneNo = dataManager.getPhoneNumber();
                String userKey = oauthToken.trim() + ":" + phoneNo.trim();
                // The plain token:phone string is stored through setUserKey before it is encoded
                // for the header.
                saveDataManager.setUserKey(userKey);
                // The header value is the Base64 of token:phone on one line, so abc:555 becomes
                // YWJjOjU1NQ==.
                String basicAuth = Base64.encodeToString(userKey.getBytes(), Base64.NO_WRAP);
                authCredential.put("oauthToken", oauthToken);
                authCredential.put("userKey", basicAuth);
                Analytics.with(contextt).identify(String.valueOf(dataManager.getPhoneNumber()),
                        new Traits().putValue("response_status", "success")
                                .putValue("mobile", dataManager.getPhoneNumber())
                                .putValue("platform", "android")
                                .putValue("fcm_token", dataManager.getFCMToken())
                                .putValue("anonymousId", dataManager.getPhoneNumber()), null);
            }


        } catch (Exception e) {

        }
        String url_ = BuildConfig.BASE_URL + "/order/inventory/vendingmachine";
        Log.d("url@@@@@@@@@@@@@@@@@@@@@", "=" + url_);
        Log.d("GetVM Request##########", "Request" + mJsonObject);
        // only header names are logged, the values carry credentials
        Log.d("GetVM Request Headers##########", "Requestheaders" + authCredential.keySet());
        mApiController.setHeaderParams(authCredential);
        mApiController.getDataFromNetworkwithHeader(url_, mJsonObject, new NetworkCallBack() {

            @Override
            public void successResponse(JSONObject json) throws JSONException {
                Log.d("GetVM Response##########", "Response" + json);
                mResponseDataCallBack.hideLoader();
                if (json != null) {
                    // The reply is parsed again from its string form so that status and response
                    // can be checked before Gson maps it.
                    JSONObject jsonObject = new JSONObject(String.valueOf(json));
                    // Only a status of SUCCESS goes further. Any other status, or a missing one,
                    // ends with the loader hidden and neither a success call nor an error call.
                    if ((jsonObject.has("status")) && (jsonObject.getString("status").equals("SUCCESS"))) {
                        // getJSONArray throws a JSONException out of this method when response is
                        // absent or is not an array.
                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                        VMResponse mVMResponse = new Gson().fromJson(json.toString(), VMResponse.class);
                        // A non-empty list is passed on only with the code SS_0001, but an empty
                        // list is passed on whatever the code is. The presenter turns an empty
                        // list into its no_near_vm message.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            if (mVMResponse.getStatusCode().equalsIgnoreCase("SS_0001")) {
                                mResponseDataCallBack.successResponseObject(mVMResponse.getResponse());
                            } else {
                                Log.d("GetVM Responseelse part##########", "Response" + json);
                            }
                        } else {
                            mResponseDataCallBack.successResponseObject(mVMResponse.getResponse());
                        }
                    }
                }
            }


            @Override
            public void error() {
                // On a transport failure the fixed message retry goes to error().
                mResponseDataCallBack.error("retry");
                mResponseDataCallBack.hideLoader();
            }
        });

    }

    private void getfetchRecentVMFromNetwork(Context contextt, JSONObject mJsonObject, DataCallBack mResponseDataCallBack) {
        mResponseDataCallBack.startLoader();
        ApiController mApiController = ApiController.getInstance(contextt);
        Map<String, String> authCredential = new HashMap<>();


        try {
            SaveDataManager saveDataManager = SaveDataManager.getInstance(contextt);
            String oauthToken = saveDataManager.getOauthToken();
            String phoneNo = saveDataManager.getPhoneNumber();
            // There is no token check here: a null token or phone throws, and the catch leaves the
            // headers empty, without even Content-Type.
            String userKey = oauthToken.trim() + ":" + phoneNo.trim();
            authCredential.put("Content-Type", "application/json");
            SaveDataManager.getInstance(contextt).setUserKey(userKey);
            String basicAuth = Base64.encodeToString(userKey.getBytes(), Base64.NO_WRAP);
            authCredential.put("oauthToken", oauthToken);
            authCredential.put("userKey", basicAuth);
            Analytics.with(contextt).identify(String.valueOf(saveDataManager.getPhoneNumber()),
                    new Traits().putValue("response_status", "success")
                            .putValue("mobile", saveDataManager.getPhoneNumber())
                            .putValue("platform", "android")
                            .putValue("fcm_token", saveDataManager.getFCMToken())
                            .putValue("anonymousId", saveDataManager.getPhoneNumber()), null);
        } catch (Exception e) {

        }


        mApiController.setHeaderParams(authCredential);
        String url_ = BuildConfig.BASE_URL + "/payment/user/nearby/vm";
        mApiController.getDataFromNetworkwithHeader(url_, mJsonObject, new NetworkCallBack() {

            @Override
            public void successResponse(JSONObject json) throws JSONException {
                Log.e("==== recentVMItem===", "==== " + "url" + " " + url_);

                mResponseDataCallBack.hideLoader();
                Log.e("==== recentVMItem===", "====" + json.toString());
                VMResponse mVMResponse = new Gson().fromJson(json.toString(), VMResponse.class);
                // Success needs the code SS_0001 and a non-null response. Any other reply is only
                // logged, so the callback gets neither data nor an error.
                if (mVMResponse != null && mVMResponse.getStatusCode().equalsIgnoreCase("SS_0001")) {
                    if (mVMResponse.getResponse() != null) {
                        Log.e("========== recentVmSuccess=========", "====" + "success");
                        mResponseDataCallBack.successResponseObject(mVMResponse.getResponse());
                    }

                } else {
                    Log.e("========== recentVmError=========", "====" + "error");

                }


            }


            @Override
            public void error() {
                Log.e("========== recent=========", "====" + "error");
                mResponseDataCallBack.hideLoader();
            }
        });

    }


    /**
     * Shows msg as a short toast on the loader's context; the item flow uses it on a transport
     * failure.
     */
    public void methodRetry(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void fetchingVMItems(String vmID, DataCallBack mResponseDataCallBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body carries the machine id under request next to the api fields, e.g.
            // {"request":{"vendingMachineId":"VM7"},"api":"vendingmachine","apiVersion":"1.0"}.
            JSONObject jsonObject_ = new JSONObject();
            jsonObject_.put("vendingMachineId", vmID);
            jsonObject.putOpt("request", jsonObject_);
            jsonObject.put("api", "vendingmachine");
            jsonObject.put("apiVersion", "1.0");
            Log.d("vmId detail request*****", "=" + jsonObject);
            getVMItemFromNetwork(context, jsonObject, mResponseDataCallBack);

        } catch (JSONException ex) {

            ex.printStackTrace();
        }
    }

    /**
     * The headers are built as in the recent flow, but without setUserKey or an Analytics call; a
     * null token or phone leaves them empty.
     */
    private void getVMItemFromNetwork(Context context, JSONObject jsonObject, DataCallBack mResponseDataCallBack) {
        ApiController mApiController = ApiController.getInstance(context);
        Map<String, String> authCredential = new HashMap<>();

        try {
            SaveDataManager saveDataManager = SaveDataManager.getInstance(context);
            String oauthToken = saveDataManager.getOauthToken();
            String phoneNo = saveDataManager.getPhoneNumber();
            String userKey = oauthToken.trim() + ":" + phoneNo.trim();
            authCredential.put("Content-Type", "application/json");

            String basicAuth = Base64.encodeToString(userKey.getBytes(), Base64.NO_WRAP);
            authCredential.put("oauthToken", oauthToken);
            authCredential.put("userKey", basicAuth);
        } catch (Exception e) {

        }


        mApiController.setHeaderParams(authCredential);
        String url_ = BuildConfig.BASE_URL + "/order/inventory/item";
        mApiController.getDataFromNetworkwithHeader(url_, jsonObject, new NetworkCallBack() {

            @Override
            public void successResponse(JSONObject json) throws JSONException {

                Log.d("vmId detail request Url*****", "=" + url_);
                Log.d("vmId detail resonse*****", "=" + json);
                mResponseDataCallBack.hideLoader();
                VMItemsDetails vmItemsDetails = new Gson().fromJson(json.toString(), VMItemsDetails.class);
                // A code other than SS_0001 shows the server's status message as a toast and does
                // not call error(), so the callback only sees hideLoader.
                if (vmItemsDetails.getStatusCode().equalsIgnoreCase("SS_0001")) {
                    Log.d("vmId detail success resonse*****", "=" + json.toString());
                    mResponseDataCallBack.successResponseObject(vmItemsDetails.getResponse());
                } else {
                    Log.d("vmId detail success resonse else *****", "=" + vmItemsDetails.getResponse());
                    Toast.makeText(context, vmItemsDetails.getStatusMessage(), Toast.LENGTH_SHORT).show();
                    mResponseDataCallBack.hideLoader();
                }

            }


            @Override
            public void error() {
                Log.d("vmId detail success resonse erroe *****", "i am in danger");
                // On a transport failure the same message is both shown as a toast and passed to
                // error().
                String error = "Please check your internet and try again.";
                methodRetry(error);
                mResponseDataCallBack.error(error);
                mResponseDataCallBack.hideLoader();
            }
        });

    }
}
