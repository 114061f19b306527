/*
 * Same three-part shape for loading the user's saved address. Presenter starts or cancels,
 * FetchUserAddressDataLoader answers through ResponseDataCallBack, and View shows the loader, the
 * UserAddress result or an error message.
 */
package app.lanvalor.com.HomeDelivery.Contract;

import app.lanvalor.com.HomeDelivery.Response.UserAddress;

public class FetchUserAddressContract {

    public interface Presenter {
        void onContinue();

        void onCancel();

    }


    public interface ResponseDataCallBack {
        void onStartLoader();

        void onStopLoader();

        void onSuccess(UserAddress object);

        void onError(String msg);
    }


    public interface View {

        void startLoader();

        void hideLoader();

        void onSuccess(UserAddress object);

        void errorMsg(String msg);

        void onCancelClick();
    }
}
