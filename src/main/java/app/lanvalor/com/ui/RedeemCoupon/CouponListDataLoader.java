/*
 * Fetches the coupons that can be redeemed against an order by posting the order id and vmId to
 * the redeemList endpoint, and reports the outcome through a ResponseDataCallBack. Before sending,
 * it tracks a redeem_check analytics event. The PostRequest listener then starts and stops the
 * loader, tracks a redeem_response event holding the raw body, and parses the body with Gson into
 * CouponListResponse. A status of success in any letter case goes to onSuccess; a null body, any
 * other status or any exception while parsing goes to onError.
 */
package app.lanvalor.com.ui.RedeemCoupon;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import app.lanvalor.com.Api.PostRequest;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.utils.Util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance keeps the context used for request headers, analytics and the session id.
 */
public class CouponListDataLoader {

    private Context context;
    private Gson gson;

    public CouponListDataLoader(Context context){
        this.context = context;
        GsonBuilder builder = new GsonBuilder();
        // The date pattern affects only Date fields that Gson reads from a response.
        builder.setDateFormat("M/d/yy hh:mm a");
        gson = builder.create();
    }

    /**
     * getCode is the public entry point; an exception thrown while building or starting the
     * request is only printed, so the caller may then get no callback at all.
     */
    public  void getCode(CouponListContract.ResponseDataCallBack callBack, String orderId, String vmId){
        try {
            getApi(context, callBack, orderId, vmId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getApi(final Context context, final CouponListContract.ResponseDataCallBack responseDataCallBack, String orderId, String vmId) {
        //JSON Object
        JSONObject request=new JSONObject();
        try {
            // A failed put is only printed, so the request still goes out with whatever keys were
            // added.
            request.put("vmId", vmId);
            request.put("orderId", orderId);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // JSON Top OBject
        JSONObject jsonObject = new JSONObject();
        try {
            // The fields are wrapped under a top-level request key, giving a body like
            // {"request":{"vmId":"7","orderId":"42"}}.
            jsonObject.put("request", request);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("M/d/yy hh:mm a");
        gson = builder.create();
        // userKey and oauthToken come from the custom header map; a missing entry gives null,
        // which is still passed to execute.
        Map<String, String> headerMap = Util.getCustomHeader(context);
        String userKey = headerMap.get("userKey");
        String oauthToken = headerMap.get("oauthToken");
        Log.d("TAG", "URL: " + BuildConfig.BASE_URL + "/auth/coupon/redeemList");
        Log.d("TAG", "Request: " + jsonObject.toString());

        Map<String, Object>  mValuesMap = new HashMap<>();
        // On API 26 and above the time is a string in the yyyy/MM/dd HH:mm:ss pattern. Older
        // versions lack java.time, so a Date object is stored and sent as the property instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            LocalDateTime localDate = LocalDateTime.now();
            mValuesMap.put("time", dateFormatter.format(localDate));
        } else {
            mValuesMap.put("time",new Date());
        }
        SaveDataManager saveDataManager = SaveDataManager.getInstance(context);
        Analytics analytics = Analytics.with(context);
        // redeem_check is tracked before the request starts, so it is recorded even when the
        // request later fails.
        analytics.track("redeem_check",new Properties()
                .putValue("session_id",saveDataManager.getSessionId())
                .putValue("time",mValuesMap.get("time"))
                .putValue("platform","android"));

        final PostRequest request1 = new PostRequest();
        request1.setListener(new PostRequest.MyAsyncTaskListener() {
            @Override
            public void onPreExecuteConcluded() {
                // PostRequest calls this before the request runs, letting the view show its
                // progress bar.
                responseDataCallBack.onStartLoader();
            }

            @Override
            public void onPostExecuteConcluded(String result) {
                Log.d("cancel order Response", "=" + result);
                // The loader is stopped before parsing, so the progress bar hides whatever the
                // outcome.
                responseDataCallBack.onStopLoader();
                // A fresh timestamp is taken so redeem_response carries the time the reply
                // arrived, not the request time. The raw body, which may be null, is stored in the
                // event.
                Map<String, Object>  mValuesMap = new HashMap<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                    LocalDateTime localDate = LocalDateTime.now();
                    mValuesMap.put("time", dateFormatter.format(localDate));
                } else {
                    mValuesMap.put("time",new Date());
                }
                SaveDataManager saveDataManager = SaveDataManager.getInstance(context);
                Analytics analytics = Analytics.with(context);
                analytics.track("redeem_response",new Properties()
                        .putValue("session_id",saveDataManager.getSessionId())
                        .putValue("time",mValuesMap.get("time"))
                        .putValue("platform","android")
                        .putValue("response",result));

                try {
                    // A null body, a status other than success, or an exception such as malformed
                    // JSON or a missing status all end in onError.
                    if (result != null) {
                        //Convert Response To Java Object.
                        CouponListResponse couponListResponse = gson.fromJson(result, CouponListResponse.class);
                        // Check Response is Success Or Not with Status Code.
                        if (couponListResponse.getStatus().toLowerCase().equals("success")) {
                            // The status is lower-cased before comparing, so Success and SUCCESS
                            // also count as success.
                            responseDataCallBack.onSuccess(couponListResponse);
                        } else {
                            // For a non-success status the server's own statusMessage is passed on
                            // to the view.
                            responseDataCallBack.onError(couponListResponse.getStatusMessage());
                        }

                    } else {
                        responseDataCallBack.onError("Some Error Occur.");
                    }

                }
                catch (Exception e){
                    e.printStackTrace();
                    // The view gets the same generic text whatever the exception was.
                    responseDataCallBack.onError("Some Error Occur.");
                }


            }
        });
        // Arguments are passed positionally as URL, JSON body, userKey, then oauthToken.
        request1.execute(BuildConfig.BASE_URL + "/auth/coupon/redeemList", jsonObject.toString(), userKey, oauthToken);
    }
}
