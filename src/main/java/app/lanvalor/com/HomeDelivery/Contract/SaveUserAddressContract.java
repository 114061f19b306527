/*
 * Contract for saving an address. Presenter.onContinue takes the whole request as a ready-built
 * JSONObject. The outcome returns as a SaveAddressResponse or as error text through
 * ResponseDataCallBack, and View mirrors the loader, success and error events.
 */
package app.lanvalor.com.HomeDelivery.Contract;

import app.lanvalor.com.HomeDelivery.Response.SaveAddressResponse;

import org.json.JSONObject;

public class SaveUserAddressContract {

    public interface Presenter {
        void onContinue(JSONObject jsonReq);

        void onCancel();

    }


    public interface ResponseDataCallBack {
        void onStartLoader();
        void onStopLoader();
        void onError(String msg);
        void onAddressSavedSuccess(SaveAddressResponse object);

    }


    public interface View {

        void startLoader();
        void hideLoader();
        void onAddressSavedSuccess(SaveAddressResponse object);
        void errorMsg(String msg);
        void onCancelClick();
    }
}
