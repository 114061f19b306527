/*
 * Declares the three roles for loading the coupon list. The View shows the loader, the list or an
 * error; the Presenter starts or cancels the load; and ResponseDataCallBack carries the loader's
 * results back. AvailableCouponPresenter implements both Presenter and ResponseDataCallBack.
 */
package app.lanvalor.com.ui.Payment;

public interface AvailableCouponContract {

        interface View {
            public void errorMsg(String error);

            public void startLoader();

            public void hideLoader();

            public void onSuccess(AvailableCouponListResponse healthAlertlist);

            public void onCancelClick();
        }

        interface Presenter {
            public void onContinue();

            public void onCancel();
        }

        interface ResponseDataCallBack {

            public void onSuccess(AvailableCouponListResponse healthAlertlist);

            public void onError(String error);

            public void onStartLoader();

            public void onStopLoader();
        }
    }
