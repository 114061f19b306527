/*
 * Sends a mobile number to the authentication endpoint and reports back through a
 * ResponseDataCallBack. getAuthServicesData wraps the number as {"request":{"mobileNo":...}}.
 * getDataFromNetwork then shows the loader and posts through the shared ApiController. On reply it
 * hides the loader, parses the body into UserAuth with Gson, and forwards the inner response only
 * when the status code is SS_0001.
 */
package app.lanvalor.com.user_authentication;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.util.Log;

import app.lanvalor.com.beans.UserAuth;
import app.lanvalor.com.interfaces.ResponseDataCallBack;
import app.lanvalor.com.networkmanager.ApiController;
import app.lanvalor.com.networkmanager.NetworkCallBack;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DataLoader {

    private Context context;

    public DataLoader(Context context) {
        this.context = context;
    }


    public void getAuthServicesData(String mobileNo, final ResponseDataCallBack mResponseDataCallBack) {

        JSONObject jsonReq = new JSONObject();
        JSONObject request_key = new JSONObject();
        try {

            request_key.put("mobileNo", mobileNo);
            jsonReq.putOpt("request", request_key);
            // If building the JSON throws, the request is never sent and startLoader is never
            // called, so the callback hears nothing at all.
            getDataFromNetwork(context, jsonReq, mResponseDataCallBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    private void getDataFromNetwork(Context context, final JSONObject jsonReq, final ResponseDataCallBack mResponseDataCallBack) {

        // The loader is started before the call, and both the success and the error path hide it
        // again.
        mResponseDataCallBack.startLoader();

        ApiController.getInstance(context).getDataFromNetwork(BuildConfig.BASE_URL + "/auth/user/authenticate", jsonReq, new NetworkCallBack() {
            @Override
            public void successResponse(JSONObject jsonObject) {

                Log.d("url***********", "=" + BuildConfig.BASE_URL + "/auth/user/authenticate");
                if (BuildConfig.DEBUG) {
                    Log.d("jsonReq***********", "=" + jsonReq);
                    Log.d("AuthResponse______", "=" + jsonObject);
                }

                mResponseDataCallBack.hideLoader();
                Gson gson = new Gson();
                UserAuth userAuth = gson.fromJson(jsonObject.toString(), UserAuth.class);

                // Any other status code ends with only hideLoader, like the error path. The
                // callback's error method is never called here, so the caller gets no failure
                // signal.
                if (userAuth.getStatusCode().equalsIgnoreCase("SS_0001")) {
                    mResponseDataCallBack.successResponse(userAuth.getResponse());
                }

            }


            @Override
            public void error() {

                mResponseDataCallBack.hideLoader();
            }
        });


    }


}
