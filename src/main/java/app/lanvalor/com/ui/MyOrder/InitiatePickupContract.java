/*
 * Groups the three interfaces of the pickup flow: the activity implements View, and
 * InitiatePresenter implements Presenter and ResponseDataCallBack, which the loader calls back.
 */
package app.lanvalor.com.ui.MyOrder;

public class InitiatePickupContract {
    public interface View {
        void onCancelClick();

        void startLoader();

        void hideLoader();

        void onSuccess(InitiatePickupResponse initiatePickupResponse);

        void onError(InitiatePickupResponse initiatePickupResponse);

    }

    public interface Presenter {

        void onContinue(InitiatePickupRequest request);

        void onCancel();
    }

    public interface ResponseDataCallBack {
        void onSuccess(InitiatePickupResponse initiatePickupResponse);

        void onError(InitiatePickupResponse initiatePickupResponse);

        /**
         * Called before the request runs; onStopLoader follows when it completes, ahead of
         * onSuccess or onError.
         */
        void onStartLoader();

        void onStopLoader();
    }
}
