/*
 * Connects the pickup activity to InitiateDataLoader. onContinue hands the request to the loader
 * with this presenter as callback, and each loader callback is forwarded to the matching View
 * method.
 */
package app.lanvalor.com.ui.MyOrder;

public class InitiatePresenter implements InitiatePickupContract.Presenter
        , InitiatePickupContract.ResponseDataCallBack {
    private InitiatePickupContract.View productView;
    private InitiateDataLoader dataLoader;

    public InitiatePresenter(InitiatePickupContract.View productView, InitiateDataLoader dataLoader) {
        this.productView = productView;
        this.dataLoader = dataLoader;
    }


    @Override
    public void onContinue(InitiatePickupRequest request) {
        dataLoader.getCode(this,request);
    }


    @Override
    public void onCancel() {
    }

    @Override
    public void onSuccess(InitiatePickupResponse response) {
        productView.onSuccess(response);
    }

    @Override
    public void onError(InitiatePickupResponse response) {
        productView.onError(response);
    }

    @Override
    public void onStartLoader() {
        productView.startLoader();
    }

    /**
     * Maps to hideLoader, which hides all of the activity's layouts until onSuccess or onError
     * shows one.
     */
    @Override
    public void onStopLoader() {
        productView.hideLoader();
    }
}
