/*
 * Declares the view, presenter and data-callback contracts for the paged tag-pay history screen.
 */
package app.lanvalor.com.tagPay;

import org.json.JSONObject;

public class TagPayHistoryContract {
     interface View
    {
        void onSuccess(TagPayHistoryResponse tagPayHistoryResponse);

        void errorMsg(String msg);

        void onCancelClick();

        void startLoader();

        void hideLoader();
    }

     interface Presenter
    {
        /**
         * page_no is passed through to the loader's pageNo query parameter.
         */
        void onContinue(JSONObject requestJson, int page_no);

        void onCancel();
    }

     interface ResponseDataCallBack
    {
        void onSuccess(TagPayHistoryResponse tagPayHistoryResponse);

        void onError(String string);

        void onStartLoader();

        void onStopLoader();
    }
}
