/*
 * Connects the pass screen to LanvaLorPassDataLoader. Each on... request method picks an endpoint
 * under BuildConfig.BASE_URL and passes this presenter as the loader's callback. Replies come back
 * through the ResponseDataCallBack methods, which forward them to the view: JSON replies to
 * onGetResultObject, parsed Response objects to onGetPaytmWalletAmount, and errors and loader
 * changes to the matching view methods.
 */
package app.lanvalor.com.ui.LanvaLorPass;

import app.lanvalor.com.BuildConfig;
import android.os.Bundle;
import android.util.Log;

import app.lanvalor.com.beans.Response;
import app.lanvalor.com.interfaces.ResponseDataCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class LanvaLorPassPresenter implements LanvaLorPassContract.Presenter,
ResponseDataCallBack {

    private LanvaLorPassDataLoader lanvaLorPassDataLoader;
    public LanvaLorPassContract.view myOrderView;

    public LanvaLorPassPresenter(LanvaLorPassDataLoader lanvaLorPassDataLoader,LanvaLorPassContract.view myOrderView) {
        this.lanvaLorPassDataLoader = lanvaLorPassDataLoader;
        this.myOrderView=myOrderView;

    }

    @Override
    public void successResponse(Response responsesecond) {
        Log.d("I am in successResponse**********", "response" + responsesecond);
        // Reached from the wallet and purchase paths of the loader, with the parsed Response from
        // RegisterBean.
        myOrderView.onGetPaytmWalletAmount(responsesecond);
    }

    @Override
    public void successResponseObject(Object response) throws JSONException {

    }

    @Override
    public void successResponsewithJsonObject(JSONObject responsesecond) throws JSONException {
        // Runs twice after one successful onFetchLanvalorPass, first with the all-pass reply and
        // then with the user-pass reply. It also runs after a successful cancel.
        myOrderView.onGetResultObject(responsesecond);
    }

    @Override
    public void error(String message) {
        myOrderView.onShowError(message);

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
    public void onFetchLanvalorPass() {
        // Only the first URL is chosen here, because the loader chains /auth/fetch/user/pass
        // itself on success.
        lanvaLorPassDataLoader.fetchLanvalorPass(BuildConfig.BASE_URL + "/auth/fetch/pass",this);
    }

    @Override
    public void onFetchPaytmWalletBalance(String mobilenumber) {
        lanvaLorPassDataLoader.fetchPaytmWallet( BuildConfig.BASE_URL + "/payment/user/paytm/balance",mobilenumber,this);
    }

    @Override
    public void onPurchasePass(Bundle bundle) {
        lanvaLorPassDataLoader.purchasePass( BuildConfig.BASE_URL + "/payment/user/buy/pass",bundle,this);
    }

    @Override
    public void onCancelPass(Bundle bundle) {
        lanvaLorPassDataLoader.cancelPass( BuildConfig.BASE_URL + "/payment/user/cancel/pass",bundle,this);
    }

    @Override
    public void onCancel() {

    }
}
