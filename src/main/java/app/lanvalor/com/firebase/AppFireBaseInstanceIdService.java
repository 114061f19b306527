package app.lanvalor.com.firebase;

import androidx.annotation.NonNull;

import app.lanvalor.com.com.utils.SessionManager;
import app.lanvalor.com.datamanager.SaveDataManager;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Base of the push service: keeps the device's current FCM token in SaveDataManager and
 * SessionManager, where login and registration read it.
 */
public class AppFireBaseInstanceIdService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        SaveDataManager.getInstance(this).setFCMToken(token);
        // The Kotlin screens read the token from SessionManager.
        SessionManager.INSTANCE.saveFCMToken(this, token);
    }
}
