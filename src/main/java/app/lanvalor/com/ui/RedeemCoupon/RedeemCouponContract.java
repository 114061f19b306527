/*
 * Declares the roles for redeeming a coupon: a presenter that submits a coupon name for an order,
 * a callback that returns two result strings or an error message, and a view that shows them.
 */
package app.lanvalor.com.ui.RedeemCoupon;

public interface RedeemCouponContract {
    interface ResponseDataCallBack {
        void onSuccess(String couponsuccessMsg, String couponAmt);

        void onError(String message);

        void onStartLoader();

        void onStopLoader();
    }

    interface Presenter {
        void onContinue(String couponName, String orderId);

        void onCancel();
    }

    interface View {
        void startLoader();

        void hideLoader();

        void onCancelClick();

        void onSuccess(String couponsuccessMsg, String couponAmt);

        void onError(String message);
    }
}
