/*
 * Presenter for the vending-machine search that forwards view requests to FindVMDataLoader and
 * turns the replies into view calls. The presenter is itself the callback for the nearby search,
 * while the recent search uses an anonymous DataCallBack. Both callbacks pass loader and error
 * calls straight on to the view.
 */
package app.lanvalor.com.findVendingMachine;

import android.util.Log;

import app.lanvalor.com.beans.Response;
import app.lanvalor.com.beans.VendingMachine;
import app.lanvalor.com.interfaces.DataCallBack;
import app.lanvalor.com.interfaces.ResponseDataCallBack;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FindVMPresenter implements FindVMContract.Presenter, ResponseDataCallBack {

    private FindVMContract.View vmView;
    private FindVMDataLoader dataLoader;

    public FindVMPresenter(FindVMDataLoader _dataLoader, FindVMContract.View _vmView) {
        this.vmView = _vmView;
        this.dataLoader = _dataLoader;
    }

    @Override
    public void startLoader() {
        vmView.startLoader();
    }

    @Override
    public void hideLoader() {
        vmView.hideLoader();
    }

    @Override
    public void useCurrentLocation(String lat, String lng) {
        // Passing this makes successResponseObject below receive the nearby list.
        dataLoader.getAuthServicesData(lat, lng, this);
    }

    @Override
    public void findRecentVM() {
        Log.e("========== recent=========", "====" + "dataLoader");
        dataLoader.fetchingRecentVMServicesData(new DataCallBack() {
            @Override
            public void successResponseObject(Object object) {
                // A null result is ignored, and any other object is cast to a list of machines, so
                // the loader must deliver that type.
                if (object != null) {

                    vmView.updateRecentVM((ArrayList<VendingMachine>) object);
                }
            }

            @Override
            public void successResponsewithJsonObject(JSONObject json) throws JSONException {

            }

            @Override
            public void error(String errorMessage) {
                vmView.errorMsg(errorMessage);

            }

            @Override
            public void startLoader() {
                vmView.startLoader();
            }

            @Override
            public void hideLoader() {
                vmView.hideLoader();
            }
        });


    }

    @Override
    public void successResponseObject(Object object) {
        Log.d("Response @@@@@@@@@@@@@@@@", "="+object);
        if (object != null) {
            // The cast relies on the loader having delivered an ArrayList of VendingMachine.
            ArrayList<VendingMachine> vmList = (ArrayList<VendingMachine>) object;
            if (vmList != null) {
                // An empty list sends the string no_near_vm to errorMsg instead of opening the
                // result screen, while a list of 3 machines opens it with all 3.
                if (vmList.size() > 0) {
                    vmView.gotoFindVMNearU(vmList);
                } else {
                    vmView.errorMsg("no_near_vm");
                }

            } else {
                vmView.errorMsg("find_vm_near_response_null");
            }
        } else {
            vmView.errorMsg("find_vm_near_response_null");
        }
    }

    @Override
    public void error(String errorMessage) {
        vmView.errorMsg(errorMessage);
    }

    /**
     * The loader shown never calls these two callbacks, so both are left empty.
     */
    @Override
    public void successResponse(Response response) {
    }

    @Override
    public void successResponsewithJsonObject(JSONObject json) throws JSONException {

    }
}
