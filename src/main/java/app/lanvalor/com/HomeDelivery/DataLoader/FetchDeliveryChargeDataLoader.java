/*
 * Fetches the delivery charge for a region, warehouse mapping and order amount with an
 * authenticated GET. Results go back through FetchDeliveryChargeContract.ResponseDataCallBack. The
 * public method builds the query URL. The private overload reads userKey and oauthToken from
 * Util's custom headers, runs a GetRequestAuth task and turns its string reply into a
 * DeliveryCharge or an error message. The loader starts before the request and stops before any
 * result is delivered.
 */
package app.lanvalor.com.HomeDelivery.DataLoader;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.util.Log;

import app.lanvalor.com.HomeDelivery.Contract.FetchDeliveryChargeContract;
import app.lanvalor.com.HomeDelivery.GetRequestAuth;
import app.lanvalor.com.HomeDelivery.Response.DeliveryCharge;
import app.lanvalor.com.utils.Util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

public class FetchDeliveryChargeDataLoader {
    private Context context;
    /**
     * Overwritten on each getDeliveryCharge call, so it holds the last URL requested.
     */
    String url;
    Gson gson;


    public FetchDeliveryChargeDataLoader(Context context) {
        this.context = context;
    }

    public void getDeliveryCharge(FetchDeliveryChargeContract.ResponseDataCallBack responseDataCallBack, Integer regionId, float amount, Integer warehouseId) {

        // Values go into the query unencoded. regionId 3, warehouseId 12 and amount 250.5f give
        // ...search?regionId=3&warehouseVmMappingId=12&amount=250.5. An amount of 250f prints as
        // 250.0, and a null Integer prints as "null".
        url= BuildConfig.BASE_URL + "/order/delivery/charge/search" +"?"+ "regionId=" +regionId + "&" +"warehouseVmMappingId=" + warehouseId +
                "&" +"amount=" +amount;
        getDeliveryCharge(context, responseDataCallBack,url);

    }


    private void getDeliveryCharge(final Context context, final FetchDeliveryChargeContract.ResponseDataCallBack responseDataCallBack, String ul) {

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();
        Map<String, String> mHeaderParams = Util.getCustomHeader(context);
        // Map.get gives null for a missing key, and any such null is passed to the task unchanged.
        String userKey = mHeaderParams.get("userKey");
        String oauthToken = mHeaderParams.get("oauthToken");
        Log.d("userKey######", "=" + userKey);
        Log.d("TAG", "URL: " + ul);
        GetRequestAuth myAsyncTaskGetRequest = new GetRequestAuth();
        myAsyncTaskGetRequest
                .setListener(new GetRequestAuth.MyAsyncTaskkGetListener() {
                    @Override
                    public void onPreExecuteConcluded() {
                        responseDataCallBack.onStartLoader();
                    }

                    @Override
                    public void onPostExecuteConcluded(String objectString) {
                        // Stopping first means onSuccess or onError runs with the loader already
                        // hidden.
                        responseDataCallBack.onStopLoader();
                        Log.d("cancel order Response", "=" + objectString);
                        if (objectString != null) {
                            try {
                                DeliveryCharge fetchUserAddress = new Gson().fromJson(objectString, DeliveryCharge.class);
                                // The message is read before the status check, so a failure
                                // reply's statusMessage, possibly null, becomes the onError text.
                                String msg = fetchUserAddress.getStatusMessage();
                                // The status check ignores case, so "SUCCESS" and "Success" both
                                // count; a missing status throws into the catch below, which
                                // reports an error.
                                if (fetchUserAddress.getStatus().toLowerCase().equals("success")) {
                                    responseDataCallBack.onSuccess(fetchUserAddress);
                                } else {
                                    responseDataCallBack.onError(msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                responseDataCallBack.onError("Some Error Occur");
                            }

                        }
                        else {
                            responseDataCallBack.onError("Some Error Occur");

                        }
                    }
                });
        myAsyncTaskGetRequest.execute(ul, "", userKey, oauthToken);


    }
}
