/*
 * Validates OTP screen input, picks the login or register endpoint and hands the request to
 * OTPDataLoader, then forwards loader, result and error callbacks to the view. It passes itself as
 * the ResponseDataCallBack for login and registration, so those results reach onContinueClick,
 * while resend uses a separate anonymous callback that reaches resendData instead.
 */
package app.lanvalor.com.otp_Verifications;

import app.lanvalor.com.BuildConfig;
import android.os.Bundle;
import android.util.Log;

import app.lanvalor.com.beans.Response;
import app.lanvalor.com.interfaces.ResponseDataCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class OTPPresenter implements OTPContract.Presenter, ResponseDataCallBack {

    private OTPDataLoader dataLoader;
    public OTPContract.View otpView;

    public OTPPresenter(OTPDataLoader dataLoader, OTPContract.View otpView) {
        this.otpView = otpView;
        this.dataLoader = dataLoader;
    }

    @Override
    public void onretryLogin(Bundle bundle) {
        // Requires a non-blank OTP after trimming; otherwise nothing is sent and the view gets no
        // feedback. Always uses the login endpoint, whatever isValidUser holds.
        if (bundle != null && bundle.getString("OTP") != null && bundle.getString("OTP").trim().length() > 0) {
            String url = BuildConfig.BASE_URL + "/auth/user/login";
            Log.d("Calling###########", "User_Login");
            dataLoader.getRegisterLoginServicesData(url, bundle, this);
        }

    }


    @Override
    public void onCancel() {

    }


    @Override
    public void onContinue(Bundle bundle) {
        String url;
        if (bundle != null && bundle.getString("OTP") != null && bundle.getString("OTP").trim().length() > 0) {
            // Bundle.getBoolean returns false when the key is missing, so a bundle without
            // isValidUser takes the registration path.
            if (bundle.getBoolean("isValidUser")) {
                url = BuildConfig.BASE_URL + "/auth/user/login";
                Log.d("Calling###########", "User_Login");
                dataLoader.getRegisterLoginServicesData(url, bundle, this);

            }else {
                url = BuildConfig.BASE_URL + "/auth/user/register";
                Log.d("Calling###########", "USER_REGISTRATION");
                dataLoader.getRegisterLoginServicesData(url, bundle, this);

            }


        }

    }

    @Override
    public void onResend(Bundle bundle) {
        // Resend is guarded by a non-blank requestId instead of an OTP.
        if (bundle != null && bundle.getString("requestId") != null && bundle.getString("requestId").trim().length() > 0) {

            // The anonymous callback routes a resend result to resendData rather than
            // onContinueClick, which the presenter's own successResponse calls.
            dataLoader.getResendServicesData(bundle, new ResponseDataCallBack() {
                @Override
                public void successResponse(Response response) {
                    otpView.resendData(response);
                }

                @Override
                public void successResponseObject(Object object) {

                }

                @Override
                public void successResponsewithJsonObject(JSONObject jsonObject) throws JSONException {

                }

                @Override
                public void error(String response) {
                    otpView.errorMsg(response);
                }

                @Override
                public void startLoader() {
                    otpView.startLoader();
                }

                @Override
                public void hideLoader() {
                    otpView.hideLoader();
                }
            });


        }
    }

    /**
     * Reached only for login and registration results, because resend uses its own callback.
     */
    @Override
    public void successResponse(Response response) {
        otpView.onContinueClick(response);
    }

    @Override
    public void successResponseObject(Object object) {

    }

    @Override
    public void successResponsewithJsonObject(JSONObject jsonObject) throws JSONException {

    }

    /**
     * Receives the server status message when the status code is not the success code.
     */
    @Override
    public void error(String response) {
        otpView.errorMsg(response);
    }

    @Override
    public void startLoader() {
        otpView.startLoader();
    }

    @Override
    public void hideLoader() {
        otpView.hideLoader();
    }
}
