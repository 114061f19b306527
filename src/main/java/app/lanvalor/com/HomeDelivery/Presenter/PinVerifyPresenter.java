/*
 * Bridges pin-code verification. onContinue gives the pin code and warehouse id to
 * PinVerifyDataLoader with this presenter as the callback, and the RegionAvailability result, any
 * error message and the loader start/stop signals are passed directly to the view.
 */
package app.lanvalor.com.HomeDelivery.Presenter;

import app.lanvalor.com.HomeDelivery.Contract.PinVerifyContract;
import app.lanvalor.com.HomeDelivery.DataLoader.PinVerifyDataLoader;
import app.lanvalor.com.HomeDelivery.Response.RegionAvailability;

public class PinVerifyPresenter implements PinVerifyContract.Presenter, PinVerifyContract.ResponseDataCallBack {
    PinVerifyContract.View view;
    PinVerifyDataLoader pinVerifyDataLoader;

    public PinVerifyPresenter(PinVerifyContract.View view, PinVerifyDataLoader pinVerifyDataLoader) {
        this.view = view;
        this.pinVerifyDataLoader = pinVerifyDataLoader;
    }

    @Override
    public void onCancel() {
        view.onCancelClick();
    }

    @Override
    public void onContinue(Integer pinCode, Integer warehouseId) {
        pinVerifyDataLoader.verifyPin(this, pinCode, warehouseId);
    }

    @Override
    public void onError(String errorMsg) {
        view.errorMsg(errorMsg);
    }

    @Override
    public void onSuccess(RegionAvailability regionAvailability) {
        view.onSuccess(regionAvailability);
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
