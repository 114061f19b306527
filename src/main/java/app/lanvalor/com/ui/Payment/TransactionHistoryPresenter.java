/*
 * Connects the history view to its data loader. onContinue passes the body and page number to the
 * loader, with this presenter as the callback. Each loader callback is forwarded unchanged to the
 * matching view method, and onCancel does nothing.
 */
package app.lanvalor.com.ui.Payment;

import org.json.JSONObject;

public class TransactionHistoryPresenter implements TransactionHistoryContract.Presenter,
        TransactionHistoryContract.ResponseDataCallBack {

    private TransactionHistoryContract.View productView;
    private TransactionHistoryDataLoader dataLoader;

    public TransactionHistoryPresenter(TransactionHistoryContract.View productView, TransactionHistoryDataLoader dataLoader) {
        this.productView = productView;
        this.dataLoader = dataLoader;
    }

    @Override
    public void onContinue(JSONObject jsonObject, int pageNo) {
        // Passing this presenter as the callback means loader results come back through the
        // methods below.
        dataLoader.getProducts(this, jsonObject, pageNo);

    }


    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String message) {
        productView.errorMsg(message);

    }

    @Override
    public void onSuccess(TransactionHistoryResponse Response) {

        productView.onSuccess(Response);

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
