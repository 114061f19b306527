/*
 * Connects the address-fetch screen to FetchUserAddressDataLoader. onContinue asks the loader to
 * call the API with this presenter as its callback, and each success, error and loader start/stop
 * callback is passed straight to the same-purpose view method.
 */
package app.lanvalor.com.HomeDelivery.Presenter;

import app.lanvalor.com.HomeDelivery.Contract.FetchUserAddressContract;
import app.lanvalor.com.HomeDelivery.DataLoader.FetchUserAddressDataLoader;
import app.lanvalor.com.HomeDelivery.Response.UserAddress;

public class FetchUserAddressPresenter implements FetchUserAddressContract.Presenter, FetchUserAddressContract.ResponseDataCallBack {
    FetchUserAddressContract.View view;
    FetchUserAddressDataLoader fetchUserAddressDataLoader;

    public FetchUserAddressPresenter(FetchUserAddressContract.View view, FetchUserAddressDataLoader fetchUserAddressDataLoader) {
        this.view = view;
        this.fetchUserAddressDataLoader = fetchUserAddressDataLoader;
    }

    @Override
    public void onCancel() {
        view.onCancelClick();
    }

    /**
     * The call takes no arguments, so whatever the request needs must come from the loader itself.
     */
    @Override
    public void onContinue() {
        fetchUserAddressDataLoader.callApi(this);
    }

    @Override
    public void onError(String errorMsg) {
        view.errorMsg(errorMsg);
    }

    @Override
    public void onSuccess(UserAddress userAddress) {
        view.onSuccess(userAddress);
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
