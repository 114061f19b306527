/*
 * Declares the roles for posting a CheckBalanceRequest and showing a CheckBalanceApiResponse. The
 * View shows the loader, the result or an error; the Presenter starts the request with onContinue;
 * and ResponseDataCallBack returns the result. CheckBalancePresenter implements both Presenter and
 * ResponseDataCallBack.
 */
package app.lanvalor.com.ui.Payment;

import app.lanvalor.com.beans.CheckBalanceApiResponse;
import app.lanvalor.com.beans.CheckBalanceRequest;

public interface CheckBalanceApiContract {

        interface View {
            public void errorMsg(String error);

            public void startLoader();

            public void hideLoader();

            public void onSuccess(CheckBalanceApiResponse checkBalanceResponse);

            public void onCancelClick();
        }

        interface Presenter {
            public void onContinue(CheckBalanceRequest checkBalanceRequest);

            public void onCancel();
        }

        interface ResponseDataCallBack {

            public void onSuccess(CheckBalanceApiResponse checkBalanceResponse);

            public void onError(String error);

            public void onStartLoader();

            public void onStopLoader();
        }
    }
