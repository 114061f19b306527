/*
 * Sits between the code-entry view and PaytmDataLoader. onLoad posts to the wallet-link endpoint,
 * onContinue to the code-validation endpoint, and onfetchPaytmBalance to the balance endpoint.
 * Each request passes this object as its callback. Loader callbacks are forwarded to the view:
 * every successResponse, whichever request produced it, goes to onContinueClick; errors go to
 * errorMessage; loader show and hide go straight through. Both isValidUser branches call the same
 * URL with the same arguments.
 */
package app.lanvalor.com.ui.Payment;

import app.lanvalor.com.BuildConfig;
import android.os.Bundle;

import app.lanvalor.com.beans.Response;
import app.lanvalor.com.interfaces.ResponseDataCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class PaytmOtpPresenter implements PaytmOTPContract.Presenter, ResponseDataCallBack {
    public PaytmOTPContract.view otpView;
    public PaytmDataLoader dataLoader;

    public PaytmOtpPresenter(PaytmDataLoader dataLoader, PaytmOTPContract.view otpView) {
        this.otpView = otpView;
        this.dataLoader = dataLoader;
    }


    @Override
    public void onCancel() {

    }

    @Override
    public void onContinue(Bundle data) {
        // Sends nothing when the bundle is null or the OTP is null or blank. For example, "  "
        // trims to length 0 and is skipped.
        if (data != null && data.getString("OTP") != null && data.getString("OTP").trim().length() > 0) {
            if (data.getBoolean("isValidUser")) {
                dataLoader.PaytmVerifyOTP(BuildConfig.BASE_URL + "/payment/validate/paytm/otp", data, this);


            } else {
                dataLoader.PaytmVerifyOTP(BuildConfig.BASE_URL + "/payment/validate/paytm/otp", data, this);
            }
        }

    }

    @Override
    public void onLoad(Bundle data) {
        if (data != null) {
            if (data.getBoolean("isValidUser")) {
                dataLoader.SendPaytmOTP(BuildConfig.BASE_URL + "/payment/link/paytm/wallet", data, this);
            } else {
                dataLoader.SendPaytmOTP(BuildConfig.BASE_URL + "/payment/link/paytm/wallet", data, this);
            }
        }
    }

    @Override
    public void onfetchPaytmBalance(String data) {
        // A null value skips the balance request, and no callback follows.
        if(data!=null){
            dataLoader.fetchPaytmWallet(BuildConfig.BASE_URL + "/payment/user/paytm/balance",data,this);

        }
    }

    @Override
    public void onResend(Bundle data) {

    }

    @Override
    public void successResponse(Response data) {
        // Success from any of the three requests ends up here.
        otpView.onContinueClick(data);
    }

    @Override
    public void successResponsewithJsonObject(JSONObject response) throws JSONException {

    }

    @Override
    public void error(String msg) {
        otpView.errorMessage(msg);
    }

    @Override
    public void startLoader() {
        otpView.startLoader();
    }

    @Override
    public void hideLoader() {
        otpView.hideLoader();
    }


    @Override
    public void successResponseObject(Object data) {
    }
}
