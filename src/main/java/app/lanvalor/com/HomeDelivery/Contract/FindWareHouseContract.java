/*
 * Contract for a warehouse lookup by location. Presenter.onContinue takes latitude and longitude
 * as strings. A FindWareHouseResponse or error text returns through ResponseDataCallBack, and View
 * shows loading, the response or the error.
 */
package app.lanvalor.com.HomeDelivery.Contract;

import app.lanvalor.com.HomeDelivery.Response.FindWareHouseResponse;

public class FindWareHouseContract {

    public interface Presenter {
        void onContinue(String latitude,String longitude);

        void onCancel();

    }


    public interface ResponseDataCallBack {
        void onStartLoader();

        void onStopLoader();

        void onSuccess(FindWareHouseResponse object);

        void onError(String msg);
    }


    public interface View {

        void startLoader();

        void hideLoader();

        void onSuccess(FindWareHouseResponse object);

        void errorMsg(String msg);

        void onCancelClick();
    }
}
