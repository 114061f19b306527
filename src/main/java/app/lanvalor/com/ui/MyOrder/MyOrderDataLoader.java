/*
 * Builds the order-history request body and sends it through ApiController with the custom headers
 * from Util, passing results to a ResponseDataCallBack. The body depends on the URL: the
 * filtered-history endpoint gets an orderState of PRE_PLACED, and any other URL gets a generic
 * orderhistory request. A response counts as success only when statusCode is SS_0001; anything
 * else goes to error with the server's statusMessage.
 */
package app.lanvalor.com.ui.MyOrder;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.util.Log;

import app.lanvalor.com.interfaces.ResponseDataCallBack;
import app.lanvalor.com.networkmanager.ApiController;
import app.lanvalor.com.networkmanager.NetworkCallBack;
import app.lanvalor.com.utils.Util;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderDataLoader {
    private Context context;

    public MyOrderDataLoader(Context context) {
        this.context=context;
    }


    public void fetchOrderHistory(String postData, ResponseDataCallBack listener) {

        // startLoader is called here and again in fetchOrderHistoryOnNetwork, so the listener sees
        // it twice per request.
        listener.startLoader();
        if(postData.equals(BuildConfig.BASE_URL + "/order/filtered/order/history")){
            JSONObject request = new JSONObject();
            try {

                JSONObject obj = new JSONObject();
                obj.put("orderState", "PRE_PLACED");
                request.putOpt("request", obj);
                Log.d("Request########",request.toString());
                fetchOrderHistoryOnNetwork(postData, context, request, listener);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            JSONObject request = new JSONObject();
            try {

                request.putOpt("request", new JSONObject());
                request.put("api", "orderhistory");
                request.put("apiVersion", "1.0");
                Log.d("Request########",request.toString());
                fetchOrderHistoryOnNetwork(postData, context, request, listener);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    private void fetchOrderHistoryOnNetwork(String postData, Context context, JSONObject jsonObject, final ResponseDataCallBack mResponseDataCallBack) {
        mResponseDataCallBack.startLoader();
        ApiController apiController = ApiController.getInstance(context);
        // Headers are set on the controller before the request, so they apply to the call below.
        HashMap<String, String> headers = Util.getCustomHeader(context);
        apiController.setHeaderParams(headers);
        Log.d("Headers","="+headers);
        apiController.getDataFromNetworkwithHeader(postData, jsonObject, new NetworkCallBack() {
            @Override
            public void successResponse(JSONObject response) throws JSONException {
                Log.d("OTP Send on ","Success");
                Log.d("Response",response.toString());
                // A missing statusCode or statusMessage throws JSONException out of this callback
                // before hideLoader runs.
                if (response.getString("statusCode").equals("SS_0001")) {
                    mResponseDataCallBack.successResponsewithJsonObject(response);
                } else {
                   mResponseDataCallBack.error(response.getString("statusMessage"));

                }
                mResponseDataCallBack.hideLoader();
            }

            @Override
            public void error() {
                // Network failures carry a fixed message rather than anything from the server, and
                // still end with hideLoader.
                mResponseDataCallBack.error("Some error occur , Please try Again!");
                mResponseDataCallBack.hideLoader();

            }
        });

    }

}
