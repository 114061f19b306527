/*
 * Groups the two interfaces of the profile screen: View receives loader, message and profile-data
 * calls, while Presenter takes the cancel, save and load requests that drive them.
 */
package app.lanvalor.com.profilePage;

import android.os.Bundle;

import app.lanvalor.com.beans.Response;
import app.lanvalor.com.beans.UserProfile;

/**
 * This specifies the contract between the view and the presenter.
 */
public class ProfileContract {

    interface View {

        void errorMsg(String error);

        void successMsg(String msg);

        void hideLoader();

        void startLoader();
        void onContinueClick(Response response);

        void onCancelClick();
        void setProfileData(UserProfile profileData);


    }

    interface Presenter {

        void onCancel();

        void onSaveData(Bundle bundle);


        void getProfileData(String  string);

    }
}
