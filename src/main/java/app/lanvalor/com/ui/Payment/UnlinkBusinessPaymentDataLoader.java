/*
 * Sends a business-profile deregister request for one device and reports the outcome through a
 * ResponseDataCallBack. getProducts hands off to getProductApi, which builds the JSON body, logs a
 * "bp_unlink" analytics event, and posts the body with the user key and OAuth token from the
 * custom header map. The PostRequest listener starts the loader before the call and stops it
 * afterwards. A "SUCCESS" status clears the stored business-profile link flag and then calls
 * onSuccess; any other status, or a parse failure, goes to onError.
 */
package app.lanvalor.com.ui.Payment;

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

public class UnlinkBusinessPaymentDataLoader {
    /**
     * Used for the header map, the analytics client and the SaveDataManager lookup.
     */
    private Context context;

    /**
     * Shared SaveDataManager; the success path clears the link flag through this field.
     */
    private SaveDataManager sm;

    private Gson gson;

    public UnlinkBusinessPaymentDataLoader(Context context) {
        this.context = context;
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();
        sm = SaveDataManager.getInstance(context);
    }

    /**
     * If building the body throws, the trace is printed and no callback fires, so the loader is
     * never started.
     */
    public void getProducts(final UnlinkBusinessPaymentContract.ResponseDataCallBack responseDataCallBack, String deviceId) {
        try {
            getProductApi(context, responseDataCallBack, deviceId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The body has the shape {"request":{"sourcePlatform":"android","deviceId":<deviceId>}}.
     */
    private void getProductApi(final Context context, final UnlinkBusinessPaymentContract.ResponseDataCallBack responseDataCallBack, String deviceId) throws JSONException {
        final String stringUrl = BuildConfig.BASE_URL + "/auth/user/business-profile/deregister/";
        JSONObject jsonObject = new JSONObject();
        JSONObject requsetCall = new JSONObject();
        requsetCall.put("sourcePlatform", "android");
        requsetCall.put("deviceId", deviceId);
        jsonObject.put("request", requsetCall);


        Log.d("unlinkApi  request", "=" + jsonObject);
        Log.d("unlinkApi  URl", "=" + stringUrl);
        // The user key and token read here become the third and fourth arguments of execute.
        Map<String, String> hashMap = Util.getCustomHeader(context);
        final String user_key = hashMap.get("userKey");
        final String oauth_token = hashMap.get("oauthToken");
        final HashMap<String, Object> segmentHashMap = new HashMap<>();
        // On API 26 and above the event time is a "yyyy/MM/dd HH:mm:ss" string; below that it is a
        // Date object, so the property's type depends on the OS level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime now = LocalDateTime.now();
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            String formatDateTime = now.format(formatter);
            segmentHashMap.put("time", formatDateTime);
        } else {
            segmentHashMap.put("time", new Date());
        }
        // This local shadows the field, which is why the success branch reaches the field through
        // the qualified UnlinkBusinessPaymentDataLoader.this.sm.
        SaveDataManager sm = SaveDataManager.getInstance(context);
        Analytics.with(context)
                .track("bp_unlink", new Properties()
                        .putValue("session_id", sm.getSessionId())
                        .putValue("time", segmentHashMap.get("time"))
                        .putValue("platform", "android"));

        PostRequest postRequest = new PostRequest();
        postRequest.setListener(new PostRequest.MyAsyncTaskListener() {
            @Override
            public void onPreExecuteConcluded() {
                responseDataCallBack.onStartLoader();
            }

            @Override
            public void onPostExecuteConcluded(String result) {
                // The loader is stopped before the null check, so it hides for every outcome; a
                // null result triggers no other callback.
                responseDataCallBack.onStopLoader();
                if (result!=null){
                    try{
                        Log.d("cancel order Response", "=" + result);
                        JSONObject jsonObject1=new JSONObject(result);
                        // getString throws if "status" or "statusMessage" is missing. The catch
                        // below then prints it and reports the error.
                        String status=jsonObject1.getString("status");
                        String statusMessage=jsonObject1.getString("statusMessage");
                        // The comparison is case-sensitive, so "success" in lower case takes the
                        // error branch.
                        if (status.equals("SUCCESS")){
                            // A null link flag marks the business profile as no longer linked;
                            // VerifyOTPActivity sets it to "true".
                            UnlinkBusinessPaymentDataLoader.this.sm.setIsBPlinked(null);
                            responseDataCallBack.onSuccess(statusMessage);
                        }else {
                            responseDataCallBack.onError(statusMessage);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        responseDataCallBack.onError("Some Error Occur");
                    }
                }
            }
        });
        // execute expects its arguments in this order: URL, body, user key, token.
        postRequest.execute(stringUrl, jsonObject.toString(), user_key, oauth_token);
    }

}
