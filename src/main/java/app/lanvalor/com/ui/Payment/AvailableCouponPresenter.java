/*
 * Passes coupon-list requests to AvailableCouponDataLoader and relays its callbacks to the view
 * one to one. Success goes to onSuccess, errors to errorMsg, and loader start and stop to
 * startLoader and hideLoader. onCancel does nothing.
 */
package app.lanvalor.com.ui.Payment;

public class AvailableCouponPresenter implements AvailableCouponContract.Presenter, AvailableCouponContract.ResponseDataCallBack {

    private AvailableCouponDataLoader healthAlertDataLoader;
    private AvailableCouponContract.View productView;

    public AvailableCouponPresenter(AvailableCouponDataLoader healthAlertDataLoader, AvailableCouponContract.View productView) {

        this.productView=productView;
        this.healthAlertDataLoader=healthAlertDataLoader;
    }

    @Override
    public void onContinue() {

        // Passing this makes the presenter the receiver of the loader's asynchronous results.
        healthAlertDataLoader.getProducts(this);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(AvailableCouponListResponse healthAlertlist) {

        productView.onSuccess(healthAlertlist);
    }

    @Override
    public void onError(String error) {

        productView.errorMsg(error);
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
