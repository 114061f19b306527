/*
 * Runs the chain that links a wallet: send an OTP, verify it, validate the token, then fetch the
 * balances. Each public method wraps its fields in {"request": {...}} and hands the JSON to a
 * private *OnNetwork method. That method starts the loader, sets the custom headers on the shared
 * ApiController, posts the JSON and handles the reply. The "state" value from the send-OTP reply
 * is stored through SaveDataManager.setTempState and read back by PaytmVerifyOTP, so sending must
 * succeed before verifying. A successful verify calls AuthenticateUserPaytmWallet, and a
 * successful authenticate calls fetchPaytmWallet; only fetchPaytmWallet ever calls
 * successResponse.
 */
package app.lanvalor.com.ui.Payment;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import app.lanvalor.com.beans.RegisterBean;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.interfaces.ResponseDataCallBack;
import app.lanvalor.com.networkmanager.ApiController;
import app.lanvalor.com.networkmanager.NetworkCallBack;
import app.lanvalor.com.utils.Util;

import com.google.gson.Gson;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PaytmDataLoader {

    private Context context;

    public PaytmDataLoader(Context context) {
        this.context = context;
    }


    /**
     * Used only when token validation returns a non-success status; there the user sees a toast
     * and the callback gets no error.
     */
    private void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads "phoneNumber" and "requestId" from the bundle. With org.json, putting a null value
     * removes the key, so a missing bundle entry leaves that field out of the request.
     */
    public void SendPaytmOTP(String url, Bundle bundle, ResponseDataCallBack mResponseDataCallBack) {

        JSONObject jsonObjSendOtp = new JSONObject();
        try {

            JSONObject jsonRequestSendOtp = new JSONObject();
            jsonRequestSendOtp.put("mobileNo", bundle.getString("phoneNumber"));
            jsonRequestSendOtp.put("requestId", bundle.getString("requestId"));
            jsonObjSendOtp.putOpt("request", jsonRequestSendOtp);
            Log.d("Request########" , jsonObjSendOtp.toString());
            Log.d("Requesturl########" , url);

            SendPaytmOTPOnNetwork(url,context,jsonObjSendOtp,mResponseDataCallBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    public void PaytmVerifyOTP(String url, Bundle bundle, ResponseDataCallBack mResponseDataCallBack) {

        SaveDataManager saveDataManager = SaveDataManager.getInstance(context);

        JSONObject jsonObjValidateOtp = new JSONObject();
        try {

            JSONObject jsonRequestValidateOtp = new JSONObject();
            jsonRequestValidateOtp.put("mobileNo", bundle.getString("phoneNumber"));
            jsonRequestValidateOtp.put("requestId", bundle.getString("requestId"));
            // This is the state saved by SendPaytmOTPOnNetwork on success; the server pairs it
            // with the OTP.
            jsonRequestValidateOtp.put("state",saveDataManager.getTempState());
            // The OTP comes from the bundle under the "OTP" key.
            jsonRequestValidateOtp.put("otp", bundle.getString("OTP"));
            jsonObjValidateOtp.putOpt("request", jsonRequestValidateOtp);

            ValidateOtpOnNetwork(url,context,jsonObjValidateOtp,mResponseDataCallBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    public void AuthenticateUserPaytmWallet(String url,String phoneNumber, ResponseDataCallBack mResponseDataCallBack) {

        SaveDataManager saveDataManager = SaveDataManager.getInstance(context);

        JSONObject jsonObjAuth = new JSONObject();
        try {

            JSONObject jsonRequestAuth = new JSONObject();
            jsonRequestAuth.put("mobileNo", phoneNumber);
            jsonObjAuth.putOpt("request", jsonRequestAuth);
            Log.d("Request########" , jsonObjAuth.toString());

            AuthenticatePaytmWalletOnNetwork(url,context,jsonObjAuth,mResponseDataCallBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * The gateway name "PAYTM" is fixed, so this body always asks for that gateway's balance.
     */
    public void fetchPaytmWallet(String url,String phoneNumber, ResponseDataCallBack mResponseDataCallBack) {

        SaveDataManager saveDataManager = SaveDataManager.getInstance(context);

        JSONObject jsonObjFetchWallet = new JSONObject();
        try {

            JSONObject jsonRequestFetchWallet = new JSONObject();
            jsonRequestFetchWallet.put("mobileNo", phoneNumber);
            jsonRequestFetchWallet.put("paymentGateway","PAYTM");
            jsonObjFetchWallet.putOpt("request", jsonRequestFetchWallet);
            Log.d("Request########" , jsonObjFetchWallet.toString());

            fetchPaytmWalletOnNetwork(url,context,jsonObjFetchWallet,mResponseDataCallBack);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }



    private void SendPaytmOTPOnNetwork(final String url, final Context context,final JSONObject jsonReq,
                                       final ResponseDataCallBack mResponseDataCallBack) {

        //start your loader here
        mResponseDataCallBack.startLoader();
        // ApiController is a shared instance, so the headers are set right before each request
        // rather than once.
        ApiController apiController = ApiController.getInstance(context);

        //Set the HashMap for Headers
        Map<String, String> params = Util.getCustomHeader(context);
        apiController.setHeaderParams(params);

        apiController.getDataFromNetworkwithHeader( url, jsonReq, new NetworkCallBack() {
            @Override
            public void successResponse(JSONObject jsonObject) throws JSONException {

                // The timestamp is a formatted string on API 26+ and a Date object on older
                // versions, since java.time is only available from O onward.
                Map<String, Object> time = new HashMap<>();
                //for creating timestamp for Segment Analytics
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                    LocalDateTime now = LocalDateTime.now();
                    time.put("time", dtf.format(now));
                } else {
                    time.put("time", new Date());
                }
                SaveDataManager saveDataManager = SaveDataManager.getInstance(context);
                // The event is tracked for every success reply, before the body is read.
                Analytics.with(context).track("link_paytm_response", new Properties()
                        .putValue("session_id", saveDataManager.getSessionId())
                        .putValue("time", time.get("time"))
                        .putValue("platform", "android"));
                SaveDataManager saveDataManager1 = SaveDataManager.getInstance(context);

                Log.d("OTP Send on " , "Success");

                Log.d("Response########" , "+"+jsonObject);

                // The loader is hidden before the state is read, so a missing "response" object
                // still leaves it hidden.
                mResponseDataCallBack.hideLoader();

                // getJSONObject and getString throw JSONException when a key is missing. The
                // exception leaves successResponse, which declares it, before setTempState runs.
                Log.d("response#########" , jsonObject.getJSONObject("response").getString("state"));

                Log.d("OTP Send on " , jsonReq.getJSONObject("request").getString("mobileNo"));
                // Stores the state that PaytmVerifyOTP later sends back with the OTP.
                saveDataManager1.setTempState(jsonObject.getJSONObject("response").getString("state"));

            }

            @Override
            public void error() {
                // On failure the loader is hidden and the caller gets an error callback.
                mResponseDataCallBack.hideLoader();
                mResponseDataCallBack.error("Unable to send OTP. Please try again.");

            }
        });


    }

    private void ValidateOtpOnNetwork(final String url, final  Context context,final JSONObject jsonReq,
                                       final ResponseDataCallBack mResponseDataCallBack) {
        //start your loader here
        mResponseDataCallBack.startLoader();
        ApiController apiController = ApiController.getInstance(context);

        //Set the HashMap for Headers
        Map<String, String> params = Util.getCustomHeader(context);
        apiController.setHeaderParams(params);

        apiController.getDataFromNetworkwithHeader( url, jsonReq, new NetworkCallBack() {
            @Override
            public void successResponse(JSONObject jsonObject) throws JSONException {

                SaveDataManager saveDataManager = SaveDataManager.getInstance(context);

                Log.d("validation  ########" , jsonObject.toString());

                mResponseDataCallBack.hideLoader();

                // Only statusCode "SS_0001" moves on; the comparison is exact and case-sensitive.
                if (jsonObject.getString("statusCode").equals("SS_0001")){

                    // When isUserLinked is anything other than "Y", nothing else happens and the
                    // callback gets no result.
                    if (jsonObject.getJSONObject("response").getString("isUserLinked").equals("Y")){
                        String phoneNumber = jsonReq.getJSONObject("request").getString("mobileNo");
                        // Takes the phone number from the request that was just sent and starts
                        // token validation, which calls startLoader again.
                        AuthenticateUserPaytmWallet(BuildConfig.BASE_URL + "/payment/validate/paytm/token",phoneNumber,mResponseDataCallBack);
                    }
                }
                else {
                    Log.d("validation  ########" , "else error");

                    // A non-success reply passes the server's statusMessage to the error callback.
                    mResponseDataCallBack.error(jsonObject.getString("statusMessage"));

                }


            }

            @Override
            public void error() {
                Log.d("validation  ########" , "error");

                // A network failure here only hides the loader; no error message reaches the
                // callback.
                mResponseDataCallBack.hideLoader();


            }
        });


    }

    private void AuthenticatePaytmWalletOnNetwork(final String url, final  Context context, final JSONObject jsonReq,
                                      final ResponseDataCallBack mResponseDataCallBack) {
        //start your loader here
        mResponseDataCallBack.startLoader();
        ApiController apiController = ApiController.getInstance(context);

        //Set the HashMap for Headers
        Map<String, String> params = Util.getCustomHeader(context);
        apiController.setHeaderParams(params);

        apiController.getDataFromNetworkwithHeader( url, jsonReq, new NetworkCallBack() {
            @Override
            public void successResponse(JSONObject jsonObject) throws JSONException {

                SaveDataManager saveDataManager = SaveDataManager.getInstance(context);

                Log.d("validation  ########" , jsonObject.toString());

                mResponseDataCallBack.hideLoader();

                // Same success check as verification: an exact "SS_0001".
                if (jsonObject.getString("statusCode").equals("SS_0001")){

                    if (jsonObject.getJSONObject("response").getString("isUserAuthneticated").equals("Y")){
                        String phoneNumber = jsonReq.getJSONObject("request").getString("mobileNo");
                        // A successful authentication moves straight on to the balance fetch with
                        // the same phone number.
                        fetchPaytmWallet(BuildConfig.BASE_URL + "/payment/user/paytm/balance",phoneNumber,mResponseDataCallBack);
                    }
                }
                else {
                    // The failure is shown as a toast, so the caller's error callback is not
                    // invoked on this path.
                    showToast(context, jsonObject.getString("statusMessage"));

                }


            }

            @Override
            public void error() {

                // As in verification, a network failure only hides the loader.
                mResponseDataCallBack.hideLoader();


            }
        });


    }

    private void fetchPaytmWalletOnNetwork(final String url, final  Context context, final JSONObject jsonReq,
                                                                  final ResponseDataCallBack mResponseDataCallBack) {
        //start your loader here
        mResponseDataCallBack.startLoader();
        ApiController apiController = ApiController.getInstance(context);

        //Set the HashMap for Headers
        Map<String, String> params = Util.getCustomHeader(context);
        apiController.setHeaderParams(params);

        apiController.getDataFromNetworkwithHeader( url, jsonReq, new NetworkCallBack() {
            @Override
            public void successResponse(JSONObject jsonObject) throws JSONException {

                SaveDataManager saveDataManager = SaveDataManager.getInstance(context);

                Log.d("response paytm wallet  ########" , jsonObject.toString());

                mResponseDataCallBack.hideLoader();

                // The whole reply is parsed into RegisterBean, and its statusCode is compared
                // ignoring case, unlike the two steps before.
                RegisterBean mRegisterBean = new Gson().fromJson(jsonObject.toString(), RegisterBean.class);

                if (mRegisterBean.getStatusCode().equalsIgnoreCase("SS_0001")){

                    // getString also turns numeric JSON values into text, so the balances are read
                    // as strings either way.
                    String paytmAmount = jsonObject.getJSONObject("response").getString("paytmWalletBalance");
                    String otherAmount = jsonObject.getJSONObject("response").getString("otherWalletBalance");

                        Log.d("paytmWalletBalance  ########" , paytmAmount);
                        Log.d("otherWalletBalance  ########" , otherAmount);

                    Bundle bundle = new Bundle();
                    bundle.putString("paytm_wallet_balance", paytmAmount);
                    bundle.putString("other_wallet_balance", otherAmount);
                    // The caller receives the parsed RegisterBean response object, which ends the
                    // chain.
                    mResponseDataCallBack.successResponse(mRegisterBean.getResponse());

                    }
                  else if (mRegisterBean.getStatusCode().equalsIgnoreCase("530")) {
                    mResponseDataCallBack.error(mRegisterBean.getStatusMessage());
                }else {
                    mResponseDataCallBack.error(mRegisterBean.getStatusMessage());
                }


            }

            @Override
            public void error() {
                // A network failure hides the loader without an error callback.
                mResponseDataCallBack.hideLoader();

            }
        });


    }
}
