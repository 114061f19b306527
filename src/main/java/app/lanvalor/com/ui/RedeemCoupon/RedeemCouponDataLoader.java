/*
 * Posts a coupon name and an order id to the redeem endpoint and reports the outcome through a
 * RedeemCouponContract callback. The PostRequest listener shows and hides the loader, then reads
 * the reply with org.json. On a success status it passes the response's dcCode and amount values
 * to onSuccess; otherwise it passes the statusMessage, or a generic error text, to onError.
 */
package app.lanvalor.com.ui.RedeemCoupon;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.util.Log;

import app.lanvalor.com.Api.PostRequest;
import app.lanvalor.com.utils.Util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemCouponDataLoader {

    private Context context;
    private Gson gson;

    public RedeemCouponDataLoader(Context context){
        this.context = context;
        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("M/d/yy hh:mm a");
        gson = builder.create();
    }

    public  void getCode(RedeemCouponContract.ResponseDataCallBack callBack, String couponName, String orderId){
        try {
            getApi(context, callBack, couponName, orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getApi(final Context context, final RedeemCouponContract.ResponseDataCallBack responseDataCallBack, String couponName, String orderId) {
        //JSON Object
        JSONObject request=new JSONObject();
        try {
            // A failed put is only printed; the request is still sent with whichever keys were
            // added.
            request.put("couponName", couponName);
            request.put("orderId", orderId);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // JSON Top OBject
        JSONObject jsonObject = new JSONObject();
        try {
            // This gives a body like {"request":{"couponName":"SAVE10","orderId":"42"}}.
            jsonObject.put("request", request);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("M/d/yy hh:mm a");
        gson = builder.create();
        // Header values come from Util; a missing key gives null, which is still passed to
        // execute.
        Map<String, String> headerMap = Util.getCustomHeader(context);
        String userKey = headerMap.get("userKey");
        String oauthToken = headerMap.get("oauthToken");
        Log.d("TAG", "URL: " + BuildConfig.BASE_URL + "/auth/coupon/redeem");
        Log.d("TAG", "Request: " + jsonObject.toString());

        final PostRequest request1 = new PostRequest();
        request1.setListener(new PostRequest.MyAsyncTaskListener() {
            @Override
            public void onPreExecuteConcluded() {
                responseDataCallBack.onStartLoader();
            }

            @Override
            public void onPostExecuteConcluded(String result) {
                Log.d("cancel order Response", "=" + result);
                // The loader is stopped before parsing, so it hides on every outcome.
                responseDataCallBack.onStopLoader();
                try {
                    if (result != null) {
                        //Convert Response To Java Object.
                        JSONObject jsonObject = new JSONObject(result);
                        String status = jsonObject.getString("status");
                        // statusMessage is read before the status check, so a reply without it
                        // throws and ends in the generic error even when the status is success.
                        String couponsuccessMsg = jsonObject.getString("statusMessage");
                        Log.e("TAG", "onPostExecuteConcluded: "+couponsuccessMsg );
                        // Check Response is Success Or Not with Status Code.
                        if (status.toLowerCase().equals("success")) {
                            JSONObject responseObj = jsonObject.getJSONObject("response");
                            String couponName = responseObj.getString("dcCode");
                            String couponAmt = responseObj.getString("amount");

                            // The first argument is the dcCode value from the response. getString
                            // also accepts a number, so an amount of 50 arrives as "50".
                            responseDataCallBack.onSuccess(couponName,couponAmt);
                        } else {
                            responseDataCallBack.onError(couponsuccessMsg);
                        }

                    } else {
                        responseDataCallBack.onError("Some Error Occur.");
                    }

                }
                catch (Exception e){
                    e.printStackTrace();
                    // A missing response object, a missing dcCode or amount, or malformed JSON all
                    // land here and report the generic text.
                    responseDataCallBack.onError("Some Error Occur.");
                }


            }
        });
        // The arguments follow the same positional order as the coupon list request: URL, body,
        // userKey, then oauthToken.
        request1.execute(BuildConfig.BASE_URL + "/auth/coupon/redeem", jsonObject.toString(), userKey, oauthToken);
    }
}
