/*
 * Declares the callbacks MyOrderActivity implements and the presenter operations it drives; the
 * activity passes a full endpoint URL as onFetchOrderHistory's argument.
 */
package app.lanvalor.com.ui.MyOrder;

import app.lanvalor.com.ui.MyOrder.Model.MyOrderModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderContract {
    public interface view {
        void onGetResult(List<MyOrderModel> myOrderModelList) ;
        void onGetResultObject(JSONObject fromJson) throws JSONException;
        void startLoader();
        void error();
        void hideLoader();

    }

    public interface Presenter {
        void onCancel();
        void onFetchOrderHistory(String postData);


    }
}
