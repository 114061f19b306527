/*
 * Declares the roles in the history fetch. The view shows loading, errors and results, and the
 * presenter takes the request body and page number. The loader reports back through
 * ResponseDataCallBack, which the presenter implements and relays to the view.
 */
package app.lanvalor.com.ui.Payment;

import org.json.JSONObject;

public interface TransactionHistoryContract {

    interface View {

        void startLoader();

        void hideLoader();

        void errorMsg(String msg);

        void onSuccess(TransactionHistoryResponse response);

        void onCancelClick();

    }

    interface Presenter {

        void onContinue(JSONObject jsonObject, int pageNo);

        void onCancel();

    }

    interface ResponseDataCallBack {

        void onStartLoader();

        void onStopLoader();

        void onError(String message);

        void onSuccess(TransactionHistoryResponse Response);

    }

}
