/*
 * Sends the initiate-pickup request and turns its outcome into ResponseDataCallBack calls. getApi
 * builds a JSON body with the numeric vending machine id and the order id, reads the user key and
 * OAuth token from Util's custom header map, and posts the body asynchronously with PostRequest.
 * The listener signals onStartLoader before the request runs. On completion it logs the raw
 * response to analytics, calls onStopLoader, then calls onSuccess or onError depending on the
 * parsed status.
 */
package app.lanvalor.com.ui.MyOrder;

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

public class InitiateDataLoader {
    private Gson gson;
    private Context context;
    InitiatePickupResponse initiatePickupResponse =null;

    public InitiateDataLoader(Context context) {
        this.context = context;

        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("M/d/yy hh:mm a");
        gson = builder.create();
    }

    /**
     * Any exception while building or starting the request is printed. The callback then
     * receives onError with no response, and no onStartLoader.
     */
    public void getCode(final InitiatePickupContract.ResponseDataCallBack responseDataCallBack, final InitiatePickupRequest request) {
        try {
            getApi(context, responseDataCallBack,request);
        } catch (Exception e) {
            e.printStackTrace();
            responseDataCallBack.onError(null);
        }
    }

    private void getApi(final Context context,
                        final InitiatePickupContract.ResponseDataCallBack responseDataCallBack,
                        final InitiatePickupRequest request) {
        JSONObject jsonObject = new JSONObject();
        try {
            // For a non-numeric or null id, Integer.parseInt throws NumberFormatException, not
            // JSONException. That exception escapes getApi and reaches the catch in getCode.
            jsonObject.put("vendingMachineId", Integer.parseInt(request.getVendingMachineId()));
            jsonObject.put("orderId", request.getOrderId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("M/d/yy hh:mm a");
        gson = builder.create();
        Map customHeader = Util.getCustomHeader(context);
        String userKey = (String) customHeader.get("userKey");
        String authToken = (String) customHeader.get("oauthToken");
        Log.d("TAG", "URL: " + BuildConfig.BASE_URL + "/consumer/api/v1/orders/initiate-pickup");
        Log.d("TAG", "Request: " + jsonObject.toString());

        // Exceptions thrown while setting up or starting PostRequest are only logged here, so in
        // that case the callback gets no call at all.
        try {
            PostRequest postRequest = new PostRequest();
            postRequest.setListener(new PostRequest.MyAsyncTaskListener() {
                @Override
                public void onPreExecuteConcluded() {
                    responseDataCallBack.onStartLoader();
                }

                @Override
                public void onPostExecuteConcluded(String result) {

                    final Map<String, Object> properties = new HashMap<>();

                    Log.d("cancel order Response", "=" + result);

                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        DateTimeFormatter formatter=DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                        LocalDateTime now = LocalDateTime.now();
                        String omsOrderDate=formatter.format(now);
                        properties.put("time", omsOrderDate);
                    } else {
                        Date date = new Date();
                        properties.put("time", date);
                    }

                    SaveDataManager saveDataManager = SaveDataManager.getInstance(context);
                    // Tracks the raw response text under the contactless_response event before any
                    // parsing, so it is recorded even when parsing later fails.
                    Analytics.with(context).track("contactless_response",
                            new Properties()
                                    .putValue("session_id", saveDataManager.getSessionId())
                                    .putValue("time", properties.get("time"))
                                    .putValue("platform", "android")
                                    .putValue("response", result)
                    );

                    // Stop comes before success or error, so the view clears the processing layout
                    // first and then shows the outcome.
                    responseDataCallBack.onStopLoader();
                    try {
                        Gson gson = new Gson();
                        // The status match ignores case, so Success and SUCCESS both count. A null
                        // result makes fromJson return null, and a missing status makes getStatus
                        // return null; either then throws on the next call and lands in the catch.
                        initiatePickupResponse = gson.fromJson(result,InitiatePickupResponse.class);
                        if (initiatePickupResponse.getStatus().toLowerCase().equals("success")){
                            responseDataCallBack.onSuccess(initiatePickupResponse);
                        }else {
                            responseDataCallBack.onError(initiatePickupResponse);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Passes whatever the field holds. That is the parsed response when only
                        // the status check failed, null when result was null, or the previous
                        // call's response when fromJson itself threw, since the assignment never
                        // happened.
                        responseDataCallBack.onError(initiatePickupResponse);
                    }

                }
            });
            postRequest.execute(BuildConfig.BASE_URL + "/consumer/api/v1/orders/initiate-pickup", jsonObject.toString(), userKey, authToken);
        } catch (Exception e) {
            Log.e("TAG", "getApi: "+e.getMessage() );
        }
    }

}
