/*
 * Connects a PaymentOptionsContract.View to PaymentOptionsDataLoader. onContinue starts the fetch
 * with the presenter itself as the callback, and each callback is passed one-to-one to the view:
 * onError becomes errorMsg, and the loader start and stop become startLoader and hideLoader.
 * onCancel has an empty body.
 */
package app.lanvalor.com.ui.Payment;

public class PaymentOptionsPresenter implements PaymentOptionsContract.Presenter, PaymentOptionsContract.ResponseDataCallBack {

    private PaymentOptionsContract.View productView;
    private PaymentOptionsDataLoader dataLoader;

    public PaymentOptionsPresenter(PaymentOptionsContract.View view, PaymentOptionsDataLoader dataLoader) {
        this.productView = view;
        this.dataLoader = dataLoader;
    }

    @Override
    public void onContinue(String url) {
        // Passing this as the callback is what routes the loader's results back through the
        // methods below.
        dataLoader.getProducts(this, url);

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(String msg) {
        productView.onSuccess(msg);
    }

    @Override
    public void onError(String msg) {
        productView.errorMsg(msg);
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
