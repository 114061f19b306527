package app.lanvalor.com.firebase;

import androidx.annotation.NonNull;

import app.lanvalor.com.datamanager.SaveDataManager;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Base of the push service: keeps the device's current FCM token in SaveDataManager, where login
 * and registration read it.
 */
public class AppFireBaseInstanceIdService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        SaveDataManager.getInstance(this).setFCMToken(token);
    }
}
