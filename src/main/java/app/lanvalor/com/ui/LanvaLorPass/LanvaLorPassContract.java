package app.lanvalor.com.ui.LanvaLorPass;

import android.os.Bundle;

import app.lanvalor.com.beans.Response;
import app.lanvalor.com.ui.LanvaLorPass.Model.LanvaLorPassModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contract between the pass screens and LanvaLorPassPresenter. Each screen implements view and
 * leaves the callbacks it does not use empty.
 */
public class LanvaLorPassContract {

    public interface view {
        void onGetResult(List<LanvaLorPassModel> dataList);

        void onGetResultObject(JSONObject jsonObject) throws JSONException;

        void onShowError(String message);

        void onGetPaytmWalletAmount(Response response);

        void startLoader();

        void hideLoader();
    }

    public interface Presenter {

        void onFetchLanvalorPass();

        void onPurchasePass(Bundle bundle);

        void onCancelPass(Bundle bundle);

        void onCancel();

        void onFetchPaytmWalletBalance(String mobileNumber);
    }
}
