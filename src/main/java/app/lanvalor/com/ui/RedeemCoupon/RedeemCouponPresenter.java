package app.lanvalor.com.ui.RedeemCoupon;

/**
 * Passes the view's redeem request to RedeemCouponDataLoader and forwards each loader callback
 * unchanged to the view. It keeps no state of its own.
 */
public class RedeemCouponPresenter implements RedeemCouponContract.Presenter, RedeemCouponContract.ResponseDataCallBack {

    private RedeemCouponContract.View view;
    private RedeemCouponDataLoader dataLoader;

    public RedeemCouponPresenter(RedeemCouponContract.View view, RedeemCouponDataLoader dataLoader) {
        this.view = view;
        this.dataLoader = dataLoader;
    }

    @Override
    public void onContinue(String couponName, String orderId) {
        dataLoader.getCode(this, couponName, orderId);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSuccess(String couponsuccessMsg, String couponAmt) {
        view.onSuccess(couponsuccessMsg, couponAmt);
    }

    @Override
    public void onError(String message) {
        view.onError(message);
    }

    @Override
    public void onStartLoader() {
        view.startLoader();
    }

    @Override
    public void onStopLoader() {
        view.hideLoader();
    }
}
