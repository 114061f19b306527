/*
 * Saves a user address. onContinue passes a prepared JSON request body to
 * SaveUserAddressDataLoader with this presenter as the callback, and the saved-address response,
 * any error message and the loader start/stop calls are sent on to the view's matching methods.
 */
package app.lanvalor.com.HomeDelivery.Presenter;

import app.lanvalor.com.HomeDelivery.Contract.SaveUserAddressContract;
import app.lanvalor.com.HomeDelivery.DataLoader.SaveUserAddressDataLoader;
import app.lanvalor.com.HomeDelivery.Response.SaveAddressResponse;

import org.json.JSONObject;

public class SaveUserAddressPresenter implements SaveUserAddressContract.Presenter, SaveUserAddressContract.ResponseDataCallBack {
    SaveUserAddressContract.View view;
    SaveUserAddressDataLoader saveUserAddressDataLoader;

    public SaveUserAddressPresenter(SaveUserAddressContract.View view, SaveUserAddressDataLoader saveUserAddressDataLoader) {
        this.view = view;
        this.saveUserAddressDataLoader = saveUserAddressDataLoader;
    }

    @Override
    public void onCancel() {
        view.onCancelClick();
    }

    @Override
    public void onContinue(JSONObject requestJson) {
        saveUserAddressDataLoader.callApi(requestJson, this);
    }

    @Override
    public void onError(String errorMsg) {
        view.errorMsg(errorMsg);
    }

    @Override
    public void onAddressSavedSuccess(SaveAddressResponse saveAddressResponse) {
        view.onAddressSavedSuccess(saveAddressResponse);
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
