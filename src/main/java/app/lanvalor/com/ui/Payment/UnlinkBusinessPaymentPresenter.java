/*
 * Presenter that connects the unlink screen's View to UnlinkBusinessPaymentDataLoader. onContinue
 * passes the presenter itself to getProducts as the callback. Each callback (start loader, stop
 * loader, success, error) then forwards to the matching View method, so all network results reach
 * the screen through this object.
 */
package app.lanvalor.com.ui.Payment;

public class UnlinkBusinessPaymentPresenter implements UnlinkBusinessPaymentContract.Presenter, UnlinkBusinessPaymentContract.ResponseDataCallBack {
    private UnlinkBusinessPaymentContract.View productView;
    private UnlinkBusinessPaymentDataLoader dataLoader;

    public UnlinkBusinessPaymentPresenter(UnlinkBusinessPaymentContract.View view, UnlinkBusinessPaymentDataLoader dataLoader) {
        this.productView = view;
        this.dataLoader = dataLoader;
    }

    @Override
    public void onContinue(String device_id) {
        dataLoader.getProducts(this,device_id);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(String error_msg) {
        productView.errorMsg(error_msg);
    }

    @Override
    public void onSuccess(String statusMessage) {
        productView.onSuccess(statusMessage);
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
