/*
 * Groups the three interfaces of the meals-menu screen: the view calls Presenter, the data loader
 * reports through ResponseDataCallBack, and the presenter passes those results on to View.
 */
package app.lanvalor.com.mealsmenu;

import app.lanvalor.com.mealsmenu.model.MealsMenuResponse;

public class MealsMenuContract {

    public interface Presenter {

        void onContinue(String fromDate, String toDate, String selectedVmId, String selectedVmName);

        void onCancel();
    }

    /**
     * The presenter implements this one, not the activity.
     */
    public interface ResponseDataCallBack {

        void onStartLoader();

        void onStopLoader();

        void onError(String errorMsg);

        void onSuccess(MealsMenuResponse mealsMenuResponse);

    }

    public interface View {

        void startLoader();

        void hideLoader();

        void errorMsg(String errorMsg);

        void onSuccess(MealsMenuResponse mealsMenuResponse);

        void onCancelClick();

    }
}
