/*
 * Starts the balance check by handing the request to CheckBalanceApiDataLoader, with itself as the
 * callback. It then relays each callback to the view: success to onSuccess, errors to errorMsg,
 * and loader start and stop to startLoader and hideLoader. onCancel does nothing.
 */
package app.lanvalor.com.ui.Payment;

import app.lanvalor.com.beans.CheckBalanceApiResponse;
import app.lanvalor.com.beans.CheckBalanceRequest;

public class CheckBalancePresenter implements CheckBalanceApiContract.Presenter, CheckBalanceApiContract.ResponseDataCallBack {

    private CheckBalanceApiDataLoader healthAlertDataLoader;
    private CheckBalanceApiContract.View productView;

    public CheckBalancePresenter(CheckBalanceApiDataLoader healthAlertDataLoader, CheckBalanceApiContract.View productView) {

        this.productView=productView;
        this.healthAlertDataLoader=healthAlertDataLoader;
    }

    @Override
    public void onContinue(CheckBalanceRequest checkBalanceRequest) {
        // The request is passed through unchanged; serialization happens in the loader.
        healthAlertDataLoader.getProducts(this,checkBalanceRequest);
        }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(CheckBalanceApiResponse checkBalanceResponse) {

        productView.onSuccess(checkBalanceResponse);
    }

    @Override
    public void onError(String error) {

        productView.errorMsg(error);
    }

    @Override
    public void onStartLoader () {

        productView.startLoader();
    }

    @Override
    public void onStopLoader() {

        productView.hideLoader();
    }
}
