/*
 * Fetches the coupon list and reports through a ResponseDataCallBack. getProducts wraps
 * getProductApi, which reads the user key and token from the stored custom headers, registers a
 * listener and starts the request. The listener starts the loader before the call. Afterwards it
 * stops the loader, parses the body into AvailableCouponListResponse and hands it to onSuccess, or
 * calls onError.
 */
package app.lanvalor.com.ui.Payment;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.util.Log;

import app.lanvalor.com.Api.GetConsumerRequest;
import app.lanvalor.com.utils.Util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.util.Map;

public class AvailableCouponDataLoader {

    private Context context;
    private AvailableCouponPresenter productCodePresenter;
    private Gson gson;

    public AvailableCouponDataLoader(Context context) {
        this.context = context;
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Any Date fields in the response must match this pattern: month, day, two-digit year,
        // 12-hour time and an AM/PM marker.
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson =gsonBuilder.create();
    }

    public void getProducts(AvailableCouponContract.ResponseDataCallBack responseDataCallBack) {

        try {

            // Only exceptions thrown while setting up or starting the request are caught here.
            // Response handling runs later, inside the listener.
            getProductApi(context, responseDataCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getProductApi(final Context context, final AvailableCouponContract.ResponseDataCallBack responseDataCallBack) {
        String url = BuildConfig.BASE_URL + "/auth/coupon/recharge/list";
        Map headerMap = Util.getCustomHeader(context);
        // Both header values are read by key and are null if the map lacks them. They are passed
        // as the third and fourth request arguments.
        String resp2 = (String) headerMap.get("userKey");
        String resp3 = (String) headerMap.get("oauthToken");

        GetConsumerRequest getConsumerRequest= new GetConsumerRequest();
        getConsumerRequest.setListener(new GetConsumerRequest.MyAsyncTaskkGetListener() {

            @Override
            public void onPreExecuteConcluded() {

                responseDataCallBack.onStartLoader();
            }

            @Override
            public void onPostExecuteConcluded(String result) {

                Log.d("Result______________","="+result);
                try {
                    // The loader is stopped first, so it disappears on both the success path and
                    // the error path.
                    responseDataCallBack.onStopLoader();
                    if (result != null) {

                        // If parsing throws, the exception is printed and onError is called.
                        AvailableCouponListResponse healthAlertlist;
                        try {
                            healthAlertlist = gson.fromJson(result, AvailableCouponListResponse.class);
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                            responseDataCallBack.onError("Some Error Occur");
                            return;
                        }
                        // An exception thrown by the view while handling success is caught by the
                        // outer catch and only printed; onError is not called for it.
                        responseDataCallBack.onSuccess(healthAlertlist);
                    }
                    else {
                        responseDataCallBack.onError("Some Error Occur");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Log.d("url#############","="+url);
        getConsumerRequest.execute(url,"",resp2,resp3);
    }
}
