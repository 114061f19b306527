/*
 * Connects the order-history screen to its data loader. onFetchOrderHistory asks the loader to
 * fetch the history and passes this presenter as the callback. The callback methods then forward
 * results, errors and loader state to the view. Only the JSON-object success path reaches the
 * view; the other success callbacks and onCancel do nothing.
 */
package app.lanvalor.com.ui.MyOrder.Model;

import app.lanvalor.com.beans.Response;
import app.lanvalor.com.interfaces.ResponseDataCallBack;
import app.lanvalor.com.ui.MyOrder.MyOrderContract;
import app.lanvalor.com.ui.MyOrder.MyOrderDataLoader;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderPresenter implements MyOrderContract.Presenter, ResponseDataCallBack {

    private MyOrderDataLoader myOrderDataLoader;
    public MyOrderContract.view myOrderView;

    public MyOrderPresenter(MyOrderDataLoader myOrderDataLoader, MyOrderContract.view myOrderView) {
        this.myOrderDataLoader = myOrderDataLoader;
        this.myOrderView = myOrderView;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void successResponsewithJsonObject(JSONObject jsonObject) throws JSONException {

        myOrderView.onGetResultObject(jsonObject);

    }

    @Override
    public void successResponse(Response response) {

    }

    @Override
    public void successResponseObject(Object savedJsonObject) throws JSONException {

    }

    @Override
    public void error(String error) {
        // The error text is dropped, so the view only learns that a failure happened.
        myOrderView.error();
    }
    @Override
    public void startLoader() {

        myOrderView.startLoader();
    }

    @Override
    public void hideLoader() {
        myOrderView.hideLoader();
    }


    @Override
    public void onFetchOrderHistory(String accountId) {

        myOrderDataLoader.fetchOrderHistory(accountId, this);

    }
}
