/*
 * Sends a referral-code verification request with the stored credentials and reports the parsed
 * result through a ResponseDataCallBack. getAuthServicesData wraps the refer code and token in a
 * request body and hands it to getDataFromNetwork. That method shows the loader, builds auth
 * headers from SaveDataManager and posts to the referral verification endpoint through
 * ApiController. The reply is mapped to a VMObject: a SS_0001 status code goes to
 * successResponseObject, while any other code or a transport failure goes to error with the loader
 * hidden.
 */
package app.lanvalor.com.dialogs.referralDataLoader;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.util.Base64;
import android.util.Log;

import app.lanvalor.com.beans.VMObject;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.interfaces.ResponseDataCallBack;
import app.lanvalor.com.networkmanager.ApiController;
import app.lanvalor.com.networkmanager.NetworkCallBack;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RefferalDataLoader {

    /**
     * Kept for the object's life and used to get ApiController and SaveDataManager on each
     * request.
     */
    private Context context;

    public RefferalDataLoader(Context context) {
        this.context = context;
    }

    /**
     * The oauthToken argument goes only into the request body, while the headers use the token
     * read from SaveDataManager, so the two can differ.
     */
    public void getAuthServicesData(String referCode, String oauthToken, ResponseDataCallBack mResponseDataCallBack) {

        JSONObject jsonObject = new JSONObject();
        try {

            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("referCode", referCode);
            jsonRequest.put("oauthToken", oauthToken);
            // putOpt nests the inner object under request, e.g.
            // {"request":{"referCode":"X1","oauthToken":"t"}}.
            jsonObject.putOpt("request", jsonRequest);

            getDataFromNetwork(context, jsonObject, mResponseDataCallBack);


        } catch (JSONException ex) {

            // When a JSONException is thrown here, no request is sent and the callback gets
            // neither a loader call nor an error call.
            ex.printStackTrace();
        }
    }

    private void getDataFromNetwork(Context contextt, JSONObject mJsonObject, ResponseDataCallBack mResponseDataCallBack) {
        Log.d("Refer Verfication Request #############", "=" + mJsonObject.names());
        // The loader is started before any header work, so it shows even when the credentials
        // cannot be read.
        mResponseDataCallBack.startLoader();
        ApiController mApiController = ApiController.getInstance(contextt);
        Map<String, String> authCredential = new HashMap<>();

        try {
            SaveDataManager saveDataManager = SaveDataManager.getInstance(contextt);
            String oauthToken = saveDataManager.getOauthToken();
            String phoneNo = saveDataManager.getPhoneNumber();
            // userKey is token and phone joined by a colon with whitespace trimmed, so " abc " and
            // "555" give abc:555. A null token or phone throws here, and the catch then skips
            // every later header put, Content-Type included.
            String userKey = oauthToken.trim() + ":" + phoneNo.trim();
            authCredential.put("Content-Type", "application/json");

            // NO_WRAP keeps the Base64 value on one line, so it forms a single header value.
            String basicAuth = Base64.encodeToString(userKey.getBytes(), Base64.NO_WRAP);
            authCredential.put("oauthToken", oauthToken);
            authCredential.put("userKey", basicAuth);
        } catch (Exception e) {

        }


        // only header names are logged, the values carry credentials
        Log.d("Refer Verfication Request Header #############", "=" + authCredential.keySet());
        mApiController.setHeaderParams(authCredential);
        String url_ = BuildConfig.BASE_URL + "/auth/verify/referral/code";
        mApiController.getDataFromNetworkwithHeader(url_, mJsonObject, new NetworkCallBack() {

            @Override
            public void successResponse(JSONObject json) throws JSONException {
                Log.d("Refer Verfication Response #############", "=" + json);
                mResponseDataCallBack.hideLoader();

                // Gson maps the whole reply, and only the status code SS_0001, compared ignoring
                // case, counts as success; any other code passes the server's status message to
                // error().
                VMObject mVMObject = new Gson().fromJson(json.toString(), VMObject.class);
                if (mResponseDataCallBack != null) {
                    if(mVMObject.getStatusCode().equalsIgnoreCase("SS_0001")){
                        Log.d("I am in success refer#############", "=");
                        mResponseDataCallBack.successResponseObject(mVMObject);
                    }else{
                        Log.d("I am in error refer#############", "=");
                        mResponseDataCallBack.error(mVMObject.getStatusMessage());
                        mResponseDataCallBack.hideLoader();
                    }

                }
            }


            @Override
            public void error() {
                // A transport failure hides the loader and reports a generic message to error().
                mResponseDataCallBack.hideLoader();
                mResponseDataCallBack.error("Referral verification failed");
            }
        });

    }
}
