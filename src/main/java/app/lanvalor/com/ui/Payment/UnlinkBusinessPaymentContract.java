/*
 * Declares the roles in the unlink flow. The presenter's onContinue takes cusId, for which the
 * activity passes the device's ANDROID_ID. The callback's onSuccess carries a message string that
 * the activity shows before changing the default payment.
 */
package app.lanvalor.com.ui.Payment;

public interface UnlinkBusinessPaymentContract {
    interface View {

        void startLoader();

        void hideLoader();

        void errorMsg(String msg);

        void onSuccess(String message);

        void onCancelClick();

    }

    interface Presenter {

        void onContinue(String cusId);

        void onCancel();

    }

    interface ResponseDataCallBack {

        void onStartLoader();

        void onStopLoader();

        void onError(String message);

        void onSuccess(String message);

    }
}
