/*
 * Forwards a warehouse lookup by coordinates. onContinue hands the latitude and longitude strings
 * to FindWareHouseDataLoader along with this presenter as the callback, and the resulting success,
 * error and loader start/stop calls are mirrored onto the view without any change.
 */
package app.lanvalor.com.HomeDelivery.Presenter;

import app.lanvalor.com.HomeDelivery.Contract.FindWareHouseContract;
import app.lanvalor.com.HomeDelivery.DataLoader.FindWareHouseDataLoader;
import app.lanvalor.com.HomeDelivery.Response.FindWareHouseResponse;

public class FindWareHousePresenter implements FindWareHouseContract.Presenter, FindWareHouseContract.ResponseDataCallBack {
    FindWareHouseContract.View findWarehouseview;
    FindWareHouseDataLoader findWareHouseDataLoader;

    public FindWareHousePresenter(FindWareHouseContract.View findWarehouseview, FindWareHouseDataLoader findWareHouseDataLoader) {
        this.findWarehouseview = findWarehouseview;
        this.findWareHouseDataLoader = findWareHouseDataLoader;
    }

    @Override
    public void onCancel() {
        findWarehouseview.onCancelClick();
    }

    /**
     * Latitude and longitude reach the loader as the same strings the caller passed.
     */
    @Override
    public void onContinue(String lat, String lang) {
        findWareHouseDataLoader.getWareHouse(this, lat, lang);
    }

    @Override
    public void onError(String errorMsg) {
        findWarehouseview.errorMsg(errorMsg);
    }

    @Override
    public void onSuccess(FindWareHouseResponse findWareHouseResponse) {
        findWarehouseview.onSuccess(findWareHouseResponse);
    }

    @Override
    public void onStartLoader() {
        findWarehouseview.startLoader();
    }

    @Override
    public void onStopLoader() {
        findWarehouseview.hideLoader();
    }
}
