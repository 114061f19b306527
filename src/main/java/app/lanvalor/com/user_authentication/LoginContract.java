/*
 * Pairs the login presenter's two user actions with the view callbacks it drives: loader toggling,
 * inline errors and the successful authentication response.
 */
package app.lanvalor.com.user_authentication;

import app.lanvalor.com.beans.Response;

public interface LoginContract {

    interface Presenter{

        void onCancel();
        void onContinue(String mobile);
    }


    interface View{

        void onCancelClick();
        void onContinueClick(Response response);
        void startLoader();
        void hideLoader();
        void errorMsg(String errorMsg);
    }
}
