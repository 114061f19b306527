/*
 * Connects the delivery-charge presenter, FetchDeliveryChargeDataLoader and the screen. onContinue
 * takes the region, the order amount and the warehouse mapping id. The loader reports through
 * ResponseDataCallBack, and View mirrors those loader, success and error events.
 */
package app.lanvalor.com.HomeDelivery.Contract;

import app.lanvalor.com.HomeDelivery.Response.DeliveryCharge;

public class FetchDeliveryChargeContract {

    public interface Presenter {
        void onContinue(Integer regionid, float amount, Integer warehouseVmMappingId);

        void onCancel();

    }


    public interface ResponseDataCallBack {
        void onStartLoader();

        void onStopLoader();

        void onSuccess(DeliveryCharge object);

        void onError(String msg);
    }


    public interface View {

        void startLoader();

        void hideLoader();

        void onSuccess(DeliveryCharge object);

        void errorMsg(String msg);

        void onCancelClick();
    }
}
