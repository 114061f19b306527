/*
 * Passes the view's fetch request to CouponListDataLoader with itself as the callback, and relays
 * each loader callback to the matching view method unchanged. It keeps no state beyond the view
 * and loader given to its constructor.
 */
package app.lanvalor.com.ui.RedeemCoupon;

public class CouponListPresenter implements CouponListContract.Presenter, CouponListContract.ResponseDataCallBack {
    private CouponListContract.View productView;
    private CouponListDataLoader dataLoader;


    public CouponListPresenter(CouponListContract.View productView, CouponListDataLoader dataLoader) {
        this.productView = productView;
        this.dataLoader = dataLoader;
    }

    @Override
    public void onContinue(String orderId, String vmId) {
        // Because the presenter is the callback, the results come back through the relay methods
        // below.
        dataLoader.getCode(this, orderId, vmId);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(CouponListResponse couponListResponse) {
        productView.onSuccess(couponListResponse);
    }

    @Override
    public void onError(String message) {
        productView.onError(message);
    }

    @Override
    public void onStartLoader() {
        productView.startLoader();
    }

    @Override
    public void onStopLoader() {
        productView.hideLoader();
    }

}
