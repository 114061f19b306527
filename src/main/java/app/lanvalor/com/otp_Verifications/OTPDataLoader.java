/*
 * Turns OTP screen input from a Bundle into JSON requests for login, registration or OTP resend,
 * sends them through ApiController and reports results to a ResponseDataCallBack. Each request
 * body nests its fields under a "request" key. The callback's startLoader runs before each
 * request, and each network outcome calls hideLoader. Login and registration responses are parsed
 * into RegisterBean, routed to successResponse or error by status code, and also reported as
 * signup or login events to CleverTap and Segment, with the event name chosen by comparing the URL
 * with the register endpoint.
 */
package app.lanvalor.com.otp_Verifications;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import app.lanvalor.com.beans.RegisterBean;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.interfaces.ResponseDataCallBack;
import app.lanvalor.com.networkmanager.ApiController;
import app.lanvalor.com.networkmanager.NetworkCallBack;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.gson.Gson;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OTPDataLoader {
    private Context context;

    public OTPDataLoader(Context context) {
        this.context = context;
    }

    /**
     * Reads phoneNumber, requestId, OTP, sourcePlatform and deviceId from the bundle; the url
     * decides which endpoint is hit and, later, which analytics event is sent.
     */
    public void getRegisterLoginServicesData(String url, Bundle bundle, ResponseDataCallBack callBack) {
        JSONObject jsonObject = new JSONObject();

        try {
            JSONObject request = new JSONObject();
            request.put("mobileNo", bundle.getString("phoneNumber"));
            request.put("requestId", bundle.getString("requestId"));
            request.put("otp", bundle.getString("OTP"));
            request.put("sourcePlatform", bundle.getString("sourcePlatform"));
            request.put("deviceId", bundle.getString("deviceId"));

            // Only when an oauthtoken is present are the OAuth and FCM tokens added, so both
            // fields are omitted otherwise.
            if (bundle.getString("oauthtoken") != null) {
                request.put("oauthToken", bundle.getString("oauthtoken"));
                request.put("fcmUserToken", bundle.getString("fcmToken"));
            }

            jsonObject.putOpt("request", request);
            getDataFromNetworkForRegisterLogin(url, context, jsonObject, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Resend sends only the phone number and requestId; the endpoint is fixed in
     * getDataFromNetworkForResend.
     */
    public void getResendServicesData(Bundle bundle, ResponseDataCallBack callBack) {
        JSONObject jsonObject = new JSONObject();

        try {
            JSONObject request = new JSONObject();
            request.put("mobileNo", bundle.getString("phoneNumber"));
            request.put("requestId", bundle.getString("requestId"));

            jsonObject.putOpt("request", request);
            getDataFromNetworkForResend(context, jsonObject, callBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    private void getDataFromNetworkForRegisterLogin(String url, Context context, JSONObject jsonReq, ResponseDataCallBack mResponseDataCallBack) {
        // Started here and hidden in both network callbacks, so the loader stays up for the whole
        // request.
        mResponseDataCallBack.startLoader();

        ApiController.getInstance(context).getDataFromNetwork(url, jsonReq, new NetworkCallBack() {
            @Override
            public void successResponse(JSONObject responseJson) throws JSONException {

                if (BuildConfig.DEBUG) {
                    Log.d("requestForLogin#############", "=" + responseJson);
                }

                // The mobile number is read back from the request JSON so the analytics events
                // record the number that was sent.
                String loginNumber = jsonReq.getJSONObject("request").getString("mobileNo").toString();
                if (BuildConfig.DEBUG) {
                    Log.d("loginMobileNumber",loginNumber);
                }

                CleverTapAPI clevertap = CleverTapAPI.getDefaultInstance(context);
                HashMap<String, Object> map = new HashMap<>();

                // java.time is available from API 26, so older devices store a Date object
                // instead, and the time value sent to analytics differs in type between devices.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    map.put("time", DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(LocalDateTime.now()));
                }else {
                    map.put("time",new Date());
                }

                // Marks the event successful whenever the server answered; response_data below
                // holds either the response or the status message.
                map.put("response_status","success");
                map.put("mobile",loginNumber);

                // The loader is hidden before the result is dispatched, so the view's success or
                // error handling runs with the loader already gone.
                mResponseDataCallBack.hideLoader();

                RegisterBean responseBean = new Gson().fromJson(responseJson.toString(), RegisterBean.class);
                // SS_0001 is the status code treated as success; any other code sends the status
                // message to error.
                if (responseBean.getStatusCode().equalsIgnoreCase("SS_0001")) {

                    map.put("response_data",responseBean.getResponse());
                    mResponseDataCallBack.successResponse(responseBean.getResponse());

                } else {
                    Log.d("error_message####", responseBean.getStatusMessage());

                    if(responseBean.getStatusMessage().equals("User already registered.")){

                        map.put("response_data",responseBean.getStatusMessage());
                        mResponseDataCallBack.error(responseBean.getStatusMessage());

                    }else {

                        map.put("response_data",responseBean.getStatusMessage());
                        mResponseDataCallBack.error(responseBean.getStatusMessage());

                    }

                }

                SaveDataManager appSession = SaveDataManager.getInstance(context);

                // An exact string match against the register URL picks signup events; any other
                // URL, including the login URL, reports login events.
                if (url.equals(BuildConfig.BASE_URL + "/auth/user/register")) {
                    clevertap.pushEvent("signup_response",map);

                    // Segment identifies the user by mobile number, also records it as the
                    // anonymousId trait, then tracks the event with the stored session id.
                    Analytics.with(context).identify(String.valueOf(map.get("mobile")), new Traits().putValue("response_status", "success").putValue("mobile",map.get("mobile")).putValue("response_data", map.get("response_data")).putValue("platform", "android").putValue("anonymousId", map.get("mobile")), null);
                    Analytics.with(context).track("signup_response", new Properties().putValue("session_id", appSession.getSessionId()).putValue("time", map.get("time")).putValue("response_status", "success").putValue("mobile", map.get("mobile")).putValue("response_data", map.get("response_data")).putValue("platform", "android"));

                } else {
                    clevertap.pushEvent("login_response",map);

                    Analytics.with(context).identify(String.valueOf(map.get("mobile")), new Traits().putValue("response_status", "success").putValue("mobile",map.get("mobile")).putValue("response_data", map.get("response_data")).putValue("platform", "android").putValue("anonymousId", map.get("mobile")), null);
                    Analytics.with(context).track("login_response", new Properties().putValue("session_id", appSession.getSessionId()).putValue("time", map.get("time")).putValue("response_status", "success").putValue("mobile", map.get("mobile")).putValue("response_data", map.get("response_data")).putValue("platform", "android"));

                }
            }

            @Override
            public void error() {

                // Network failures produce the same event names with response_status Error and no
                // mobile or response_data.
                CleverTapAPI clevertap = CleverTapAPI.getDefaultInstance(context);
                HashMap<String, Object> map = new HashMap<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    map.put("time", DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(LocalDateTime.now()));
                }else {
                    map.put("time",new Date());
                }
                SaveDataManager appSession = SaveDataManager.getInstance(context);

                map.put("response_status","Error");


                if (url.equals(BuildConfig.BASE_URL + "/auth/user/register")) {
                    clevertap.pushEvent("signup_response",map);

                    Analytics.with(context).track("signup_response", new Properties().putValue("session_id", appSession.getSessionId()).putValue("time", map.get("time")).putValue("response_status", "Error").putValue("platform", "android"));

                } else {
                    clevertap.pushEvent("login_response",map);
                    Analytics.with(context).track("login_response", new Properties().putValue("session_id", appSession.getSessionId()).putValue("time", map.get("time")).putValue("response_status", "Error").putValue("platform", "android"));

                }

                // Only the loader is hidden here; the callback's error method is not invoked, so
                // the view shows no message for this path.
                mResponseDataCallBack.hideLoader();
            }
        });
    }

    private void getDataFromNetworkForResend(Context context, JSONObject jsonReq, ResponseDataCallBack mResponseDataCallBack) {
        mResponseDataCallBack.startLoader();
        // Fixed resend endpoint; unlike login and registration, resend sends no analytics events.
        ApiController.getInstance(context).getDataFromNetwork(BuildConfig.BASE_URL + "/auth/resend/otp", jsonReq, new NetworkCallBack() {
            @Override
            public void successResponse(JSONObject responseJson) {
                mResponseDataCallBack.hideLoader();
                RegisterBean responseBean = new Gson().fromJson(responseJson.toString(), RegisterBean.class);

                // Same SS_0001 success rule as login; a failed network call only hides the loader.
                if (responseBean.getStatusCode().equalsIgnoreCase("SS_0001")) {
                    mResponseDataCallBack.successResponse(responseBean.getResponse());
                } else {
                    mResponseDataCallBack.error(responseBean.getStatusMessage());
                }
            }

            @Override
            public void error() {
                mResponseDataCallBack.hideLoader();
            }
        });
    }

}
