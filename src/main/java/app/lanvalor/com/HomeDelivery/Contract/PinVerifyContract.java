/*
 * Contract for checking a pin code against a warehouse. Presenter.onContinue takes both values as
 * Integers. A RegionAvailability result or error text returns through ResponseDataCallBack, and
 * View shows the loader and that outcome.
 */
package app.lanvalor.com.HomeDelivery.Contract;

import app.lanvalor.com.HomeDelivery.Response.RegionAvailability;

public class PinVerifyContract {

    public interface Presenter {
        void onContinue(Integer pinCode, Integer warehouseId);

        void onCancel();

    }


    public interface ResponseDataCallBack {
        void onStartLoader();

        void onStopLoader();

        void onSuccess(RegionAvailability object);

        void onError(String msg);
    }


    public interface View {

        void startLoader();

        void hideLoader();

        void onSuccess(RegionAvailability object);

        void errorMsg(String msg);

        void onCancelClick();
    }
}
