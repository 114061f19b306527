/*
 * Declares the two sides of the OTP linking screen. The presenter takes bundles of user input for
 * load, continue, resend and cancel, plus a phone number for the balance fetch. The view receives
 * loader changes, Response results and error text.
 */
package app.lanvalor.com.ui.Payment;

import android.os.Bundle;

import app.lanvalor.com.beans.Response;

public class PaytmOTPContract {
    public interface view {
        void startLoader();

        void hideLoader();

        void onContinueClick(Response mResponse);

        void resendData(Response mResponse);

        void errorMessage(String error);

        void onCancelClick();
    }

    interface Presenter {
        void onLoad(Bundle bundle);

        void onContinue(Bundle bundle);

        void onResend(Bundle bundle);

        void onCancel();

        void onfetchPaytmBalance(String phoneNumber);
    }

}
