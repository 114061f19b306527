/*
 * Pairs the OTP screen's presenter actions (cancel, continue, resend, retry login) with the view
 * callbacks they drive: loader control, error text and the login, registration or resend result.
 */
package app.lanvalor.com.otp_Verifications;

import android.os.Bundle;

import app.lanvalor.com.beans.Response;

public interface OTPContract {

    interface Presenter {
        void onCancel();

        void onContinue(Bundle bundle);

        void onResend(Bundle bundle);

        void onretryLogin(Bundle bundle);


    }

    interface View {

        void onCancelClick();

        void onContinueClick(Response registerBean);

        void resendData(Response resend);

        void hideLoader();

        void startLoader();

        void errorMsg(String msg);

    }
}
