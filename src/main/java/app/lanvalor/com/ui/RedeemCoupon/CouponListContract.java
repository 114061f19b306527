/*
 * Declares the coupon list screen's roles: a view that shows loading and results, a presenter that
 * starts a fetch, and a callback that returns the response or an error.
 */
package app.lanvalor.com.ui.RedeemCoupon;

public interface CouponListContract {
    interface ResponseDataCallBack {
        void onSuccess(CouponListResponse couponListResponse);

        void onError(String message);

        void onStartLoader();

        void onStopLoader();
    }

    interface Presenter {
        void onContinue(String orderId, String vmId);

        void onCancel();
    }

    interface View {
        void startLoader();

        void hideLoader();

        void onCancelClick();

        void onSuccess(CouponListResponse couponListResponse);

        void onError(String message);
    }
}
