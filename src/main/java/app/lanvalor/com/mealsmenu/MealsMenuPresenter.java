/*
 * Connects the meals-menu view with MealsMenuDataLoader: onContinue starts a load and passes
 * itself as the loader's callback, and each loader event is passed unchanged to the view method
 * with the same role.
 */
package app.lanvalor.com.mealsmenu;

import app.lanvalor.com.mealsmenu.model.MealsMenuResponse;

public class MealsMenuPresenter implements MealsMenuContract.Presenter,MealsMenuContract.ResponseDataCallBack {
    private MealsMenuContract.View view;
    private MealsMenuDataLoader mealsMenuDataLoader;

    public MealsMenuPresenter(MealsMenuContract.View view, MealsMenuDataLoader mealsMenuDataLoader) {
        this.view = view;
        this.mealsMenuDataLoader = mealsMenuDataLoader;

    }

    @Override
    public void onContinue(String fromDate, String toDate, String selectedVmId, String selectedVmName) {
        // The presenter is the callback here, so results reach the view only through the
        // forwarding methods below.
        mealsMenuDataLoader.getMealsMenu(this, fromDate,
                toDate,
                selectedVmId,
                selectedVmName);

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onStartLoader() {
        view.startLoader();
    }

    @Override
    public void onStopLoader() {
        view.hideLoader();
    }

    @Override
    public void onError(String errorMsg) {
        view.errorMsg(errorMsg);
    }

    @Override
    public void onSuccess(MealsMenuResponse mealsMenuResponse) {
        view.onSuccess(mealsMenuResponse);
    }
}
