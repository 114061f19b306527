/*
 * Validates a mobile number and, if it is valid, asks DataLoader to authenticate it, acting as
 * DataLoader's ResponseDataCallBack. Loader events pass straight through to the view, and a
 * successful Response becomes onContinueClick. The other callbacks, including error, do nothing.
 */
package app.lanvalor.com.user_authentication;

import app.lanvalor.com.beans.Response;
import app.lanvalor.com.interfaces.ResponseDataCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter implements LoginContract.Presenter, ResponseDataCallBack {

    private LoginContract.View loginview;
    private DataLoader dataLoader;

    public LoginPresenter(DataLoader dataLoader, LoginContract.View loginview) {
        this.loginview = loginview;
        this.dataLoader = dataLoader;
    }


    @Override
    public void onCancel() {

    }

    @Override
    public void onContinue(String mobile) {
      if(isValidNumber(mobile)){
            dataLoader.getAuthServicesData(mobile,this);

      }
    }

    @Override
    public void successResponsewithJsonObject(JSONObject jsonObject) throws JSONException {

    }

    @Override
    public void successResponseObject(Object obj) {

    }

    @Override
    public void successResponse(Response response) {
        loginview.onContinueClick(response);
    }

    @Override
    public void error(String error) {

    }

    @Override
    public void startLoader() {
    loginview.startLoader();
    }

    @Override
    public void hideLoader() {
        loginview.hideLoader();

    }




    /**
     * Checks run in order. A "+91" prefix with ten digits is 13 characters and passes; a leading 0
     * with ten digits is 11 and passes; any other 10-character string passes; and something like
     * "12345" gets the valid-number error. Null or blank input gets the enter-number message
     * instead, and every failure reports to the view before returning false.
     */
    private boolean isValidNumber(String mobile) {
        if(mobile == null){
            loginview.errorMsg("Please enter the phone number.");
            return false;
        }else if (mobile.trim().length() == 0){
            loginview.errorMsg("Please enter the phone number.");
            return false;
        }else if (mobile.startsWith("+91") && mobile.trim().length() == 13) {
            return  true;
        }else if (mobile.startsWith("0") && mobile.trim().length() == 11) {
            return true;
        }else if (mobile.trim().length() == 10) {
            return true;
        }else {
            loginview.errorMsg("Please enter the valid phone number.");
            return false;
        }

    }


}
