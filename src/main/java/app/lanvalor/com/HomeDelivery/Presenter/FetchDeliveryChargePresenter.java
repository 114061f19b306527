/*
 * Relays the delivery-charge lookup between a view and FetchDeliveryChargeDataLoader. onContinue
 * passes the destination pin code, distance and warehouse id to the loader, and every callback the
 * loader makes is forwarded one-to-one to the matching view method. The presenter keeps no state
 * beyond the two injected references.
 */
package app.lanvalor.com.HomeDelivery.Presenter;

import app.lanvalor.com.HomeDelivery.Contract.FetchDeliveryChargeContract;
import app.lanvalor.com.HomeDelivery.DataLoader.FetchDeliveryChargeDataLoader;
import app.lanvalor.com.HomeDelivery.Response.DeliveryCharge;

public class FetchDeliveryChargePresenter implements FetchDeliveryChargeContract.Presenter, FetchDeliveryChargeContract.ResponseDataCallBack {
    FetchDeliveryChargeContract.View fetchDeliveryChargeView;
    FetchDeliveryChargeDataLoader fetchDeliveryChargeDataLoader;

    public FetchDeliveryChargePresenter(FetchDeliveryChargeContract.View fetchDeliveryChargeView, FetchDeliveryChargeDataLoader fetchDeliveryChargeDataLoader) {
        this.fetchDeliveryChargeView = fetchDeliveryChargeView;
        this.fetchDeliveryChargeDataLoader = fetchDeliveryChargeDataLoader;
    }

    /**
     * Cancel is handled only by the view; no call reaches the loader.
     */
    @Override
    public void onCancel() {
        fetchDeliveryChargeView.onCancelClick();
    }

    @Override
    public void onContinue(Integer destinationPinCode, float distance, Integer warehouseId) {
        // The presenter passes itself as the callback, so the result arrives at onSuccess or
        // onError, and the loader hooks drive the view's loader.
        fetchDeliveryChargeDataLoader.getDeliveryCharge(this, destinationPinCode, distance, warehouseId);
    }

    @Override
    public void onError(String errorMsg) {
        fetchDeliveryChargeView.errorMsg(errorMsg);
    }

    @Override
    public void onSuccess(DeliveryCharge deliveryCharge) {
        fetchDeliveryChargeView.onSuccess(deliveryCharge);
    }

    @Override
    public void onStartLoader() {
        fetchDeliveryChargeView.startLoader();
    }

    @Override
    public void onStopLoader() {
        fetchDeliveryChargeView.hideLoader();
    }
}
