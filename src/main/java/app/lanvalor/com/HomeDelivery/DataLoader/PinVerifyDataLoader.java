/*
 * Checks whether a pin code is served from a given warehouse mapping by sending an authenticated
 * GET to the region search endpoint. verifyPin builds the URL, and getPinVerify runs it through
 * GetRequestAuth using the userKey and oauthToken from Util.getCustomHeader. Every outcome reaches
 * the contract callback: onStartLoader before the request and onStopLoader when it returns. After
 * that comes either onSuccess with the whole RegionAvailability or onError with a message.
 */
package app.lanvalor.com.HomeDelivery.DataLoader;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.util.Log;

import app.lanvalor.com.HomeDelivery.Contract.PinVerifyContract;
import app.lanvalor.com.HomeDelivery.GetRequestAuth;
import app.lanvalor.com.HomeDelivery.Response.RegionAvailability;
import app.lanvalor.com.utils.Util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

public class PinVerifyDataLoader {
    String url;
    private Gson gson;
    private Context context;

    public PinVerifyDataLoader(Context context) {
        this.context = context;
    }

    /**
     * The Integers are concatenated directly, so 560001 and 3 give
     * /order/delivery/region/search?pinCode=560001&warehouseMappingId=3, and a null argument
     * appears as the text "null" in the query.
     */
    public void verifyPin(PinVerifyContract.ResponseDataCallBack responseDataCallBack, Integer pinCode, Integer warehouse) {

        String url = BuildConfig.BASE_URL + "/order/delivery/region/search?pinCode="+pinCode+"&warehouseMappingId="+warehouse;

        this.url = url;

        getPinVerify(context,responseDataCallBack,url);
    }

    private void getPinVerify(Context context, final PinVerifyContract.ResponseDataCallBack responseDataCallBack, String url) {

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();
        Map<String, String> headerParams = Util.getCustomHeader(context);
        String userKey = headerParams.get("userKey");
        String oauthToken = headerParams.get("oauthToken");
        Log.d("TAG", "URL: " + url);
        GetRequestAuth myAsyncTaskkGetListener = new GetRequestAuth();
        myAsyncTaskkGetListener.setListener(new GetRequestAuth.MyAsyncTaskkGetListener() {
            @Override
            public void onPreExecuteConcluded() {
                responseDataCallBack.onStartLoader();

            }

            @Override
            public void onPostExecuteConcluded(String result) {
                responseDataCallBack.onStopLoader();
                Log.d("cancel order Response", "=" + result);
                if(result != null) {
                    try {
                        RegionAvailability response = new Gson().fromJson(result, RegionAvailability.class);
                        String msg = response.getStatusMessage();
                        // The status is lowercased before comparing, so any case of "success"
                        // passes. A null status throws into the catch and ends as onError("Some
                        // Error Occur").
                        if (response.getStatus().toLowerCase().equals("success")) {
                            // The whole RegionAvailability, wrapper included, is passed on rather
                            // than an inner field.
                            responseDataCallBack.onSuccess(response);
                        } else {
                            responseDataCallBack.onError(msg);
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                        responseDataCallBack.onError("Some Error Occur");
                    }
                }else{

                    // A null result and a parse failure both reach the callback with the same
                    // generic message; only a non-success status carries the server's own text.
                    responseDataCallBack.onError("Some Error Occur");
                }
            }
        });

        myAsyncTaskkGetListener.execute(url, "", userKey, oauthToken);
    }
}
