/*
 * Groups the three interfaces of the payment-options screen. The UI drives Presenter, the data
 * loader reports through ResponseDataCallBack, and the View shows the results;
 * PaymentOptionsPresenter implements the last two.
 */
package app.lanvalor.com.ui.Payment;

public interface PaymentOptionsContract {

    interface View {
        void errorMsg(String msg);

        void onSuccess(String msg);

        void startLoader();

        void hideLoader();

        void onCancelClick();
    }

    interface Presenter {
        void onContinue(String url);

        void onCancel();
    }

    interface ResponseDataCallBack {
        void onSuccess(String msg);

        void onError(String msg);

        void onStartLoader();

        void onStopLoader();
    }

}
