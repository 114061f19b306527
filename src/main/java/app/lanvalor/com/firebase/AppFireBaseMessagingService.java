/*
 * Receives push messages and turns them into stored records and system notifications. MoEngage
 * pushes go to that SDK, and a message whose notification block has a click action is shown with a
 * tap that fires that action. Any other message is first saved to the SQLite helper and the Room
 * database, then shown by showNotificationForeground, showNotificationNew or showNotification,
 * chosen by whether the app is in the foreground and whether "image" is set. Every path posts with
 * notification id 0, so each new notification replaces the one before, and all but the foreground
 * path get their channel from createDefaultChannel.
 */
package app.lanvalor.com.firebase;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.lanvalor.com.R;
import app.lanvalor.com.activities.ContainerActivity;
import app.lanvalor.com.activities.NotificationActivity;
import app.lanvalor.com.activities.Splash;
import app.lanvalor.com.com.db.DataBase;
import app.lanvalor.com.com.db.NotificationModel;
import app.lanvalor.com.notification.database.DataBaseHelper;
import app.lanvalor.com.placeorder.CreateOrderActivity;
import app.lanvalor.com.placeorder.event.AppEventBus;

import com.google.firebase.messaging.RemoteMessage;
import com.moengage.firebase.MoEFireBaseHelper;
import com.moengage.pushbase.MoEPushHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppFireBaseMessagingService extends AppFireBaseInstanceIdService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessage.getData())) {  // MoEngage pushes are handed over to the MoEngage SDK
            MoEFireBaseHelper.Companion.getInstance().passPushPayload(getApplicationContext(), remoteMessage.getData());
        } else {
            Log.d("FCM_Messages#####","="+remoteMessage);
            // map data
            Map<String, String> data = remoteMessage.getData();


            // Each key and then each value goes to standard output on its own line, in the map's
            // iteration order.
            Set source = data.keySet();
            Iterator index = source.iterator();
            while (index.hasNext()) {
                System.out.println("FCM_Messages################data"+index.next());
            }

            Collection sourceRange = data.values();
            Iterator indexRange = sourceRange.iterator();

            while (indexRange.hasNext()) {
                System.out.println("FCM_Messages################value"+indexRange.next());
            }

            // The checks short-circuit left to right, so getClickAction is read only once a
            // notification block exists; a null or empty click action falls through to the
            // stored-message branch.
            if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getClickAction() != null && remoteMessage.getNotification().getClickAction().length() > 0) {
                String notificationTitle = remoteMessage.getNotification().getTitle();
                String notificationBody = remoteMessage.getNotification().getBody();
                String click_action = remoteMessage.getNotification().getClickAction();

                // This is an implicit intent: the click action string becomes the intent action,
                // so the target is whichever activity declares a matching intent filter.
                Intent intent = new Intent(click_action);
                if (remoteMessage.getData() != null && remoteMessage.getData().containsKey("comingfrom")) {
                    String comingFrom =  remoteMessage.getData().get("comingfrom");
                    intent.putExtra("comingfrom",comingFrom);
                }
                // If the target activity is already in the task, the activities above it are
                // cleared and it is brought back instead of being stacked again.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 0 with FLAG_ONE_SHOT means this pending intent can be sent only
                // once.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                        PendingIntent.FLAG_ONE_SHOT);

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, createDefaultChannel());
                notificationBuilder.setContentTitle(notificationTitle);
                notificationBuilder.setContentText(notificationBody);
                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setContentIntent(pendingIntent);

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(0, notificationBuilder.build());
            } else {
                // Every such message is kept for the notification list (NotificationFragment).
                insertNotificationInSqliteDb(data);
                // Foreground wins over the image check: a foreground message with an image still
                // goes to showNotificationForeground, which handles images itself.
                if(isAppOnForeground(this)) {
                    Log.e("TAG","Notification: True");
                    showNotificationForeground(data);
                }else if (data.get("image") != null) {
                    Log.e("TAG","Notification:False ");

                    showNotificationNew(data);
                } else {
                    // showNotificationNew has no tap intent without an image; this one opens ContainerActivity.
                    showNotification(data);
                }
            }

        }
    }

    /**
     * Called only when "image" is non-null, so the Splash intent gets built; it carries
     * from=notification plus the payload, to, title and image values, and the notification shows
     * the title over the payload.
     */
    private void showNotificationNew(Map<String, String> data) {
        String payLoad = data.get("payload");
        String to = data.get("to");
        String title = data.get("title");
        String image = data.get("image");

        Intent intent = null;

        if(data.get("image") != null)
        {
            Log.e("TAG","onMessageReceived:Home 3");

            intent = new Intent(this, Splash.class);
            Log.d("hello", "test log");
            intent.putExtra("from", "notification");
            intent.putExtra("payload", payLoad);
            intent.putExtra("to", to);
            intent.putExtra("title", title);
            intent.putExtra("image", image);
        }


        // The request code is the current time modulo 1000000, which falls in 0..999999, so
        // successive notifications usually get distinct pending intents; a millisecond clock
        // ending in 123456 gives 123456. If a code repeats, FLAG_UPDATE_CURRENT replaces the older
        // extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (System.currentTimeMillis() % 1000000), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), createDefaultChannel());
        notificationBuilder.setContentTitle(data.get("title"));
        notificationBuilder.setContentText(data.get("payload"));
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Used while the app is in the foreground. A non-empty "image" opens NotificationActivity with
     * that image; otherwise CreateOrderActivity opens with no extras. Both start in a new task
     * that replaces any existing one, so the screens open at the time of the tap are dropped.
     */
    private void showNotificationForeground(Map<String, String> data) {



            String payLoad = data.get("payload");
            String to = data.get("to");
            String title = data.get("title");
            String image = data.get("image");

            Intent intent;
            if (image != null && !image.isEmpty()){
                intent = new Intent(this, NotificationActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("image", image);
            }else {
                Log.e("Inside Notification Activity intent**********","="+image);
                intent = new Intent(this, CreateOrderActivity.class);


                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

            PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (System.currentTimeMillis() % 1000000), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // The id of the channel.
            String id = "my_channel_01";

// The user-visible name of the channel.
            CharSequence name = "New";

// The user-visible description of the channel.
            String description = "New";

            // Uses the same id and settings as createDefaultChannel, so whichever runs first
            // creates the channel and later calls leave it in place.
            int importance = NotificationManager.IMPORTANCE_LOW;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(id, name, importance);
                // Configure the notification channel.
                mChannel.setDescription(description);
                mChannel.enableLights(true);
                // Sets the notification light color for notifications posted to this
                // channel, if the device supports this feature.
                mChannel.setLightColor(Color.RED);
                mChannel.enableVibration(true);
                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                mNotificationManager.createNotificationChannel(mChannel);
            }
            // The builder is made without a channel and gets one through setChannelId below, which
            // has the same effect as passing the id to the constructor.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
            notificationBuilder.setContentTitle(data.get("title"));
            notificationBuilder.setContentText(data.get("payload"));
            notificationBuilder.setSmallIcon(R.drawable.ic_app_logo);
            notificationBuilder.setChannelId(id);
            notificationBuilder.setAutoCancel(true);

            notificationBuilder.setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(0, notificationBuilder.build());
    }


    /**
     * Background path without an image. The tap opens ContainerActivity with from=notification and
     * the same type, uid, title, time, description and promotion_url fields that were stored. The
     * notification text is the description rather than the payload.
     */
    private void showNotification(Map<String, String> data) {
        String type = data.get("type");
        String uid = data.get("uid");
        String title = data.get("title");
        String time = data.get("time");
        String description = data.get("description");
        String promotion_url = data.get("promotion_url");

        Intent intent = new Intent(this, ContainerActivity.class);
        Log.d("hello", "test log");
        intent.putExtra("from", "notification");
        intent.putExtra("type", type);
        intent.putExtra("uid", uid);
        intent.putExtra("title", title);
        intent.putExtra("time", time);
        intent.putExtra("description", description);
        intent.putExtra("promotion_url", promotion_url);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (System.currentTimeMillis() % 1000000), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), createDefaultChannel());
        notificationBuilder.setContentTitle(data.get("title"));
        notificationBuilder.setContentText(data.get("description"));
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Registers the shared low-importance channel on Android 8.0 and later, where notifications
     * need a channel. It returns the id on every version, so builders can pass it unconditionally
     * and older versions simply ignore it.
     */
    private String createDefaultChannel() {
        String id = "my_channel_01";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(id, "New", NotificationManager.IMPORTANCE_LOW);
            mChannel.setDescription("New");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(mChannel);
        }
        return id;
    }

    /**
     * Writes the message twice, once through DataBaseHelper and once into the Room database, and
     * only then posts an Integer event on the app event bus, so subscribers can reload after the
     * rows exist.
     */
    private void insertNotificationInSqliteDb(Map<String, String> data) {
        String type = data.get("type");
        String uid = data.get("uid");
        String title = data.get("title");
        String time = data.get("time");
        String description = data.get("description");
        String promotionUrl = data.get("promotion_url");
        DataBaseHelper dataBaseHelper = new DataBaseHelper(this);
        dataBaseHelper.insert(type, uid, title, time, description, promotionUrl);
        // The current app's notification list reads the Room table Notify_data.
        try {
            // runBlocking on the IO dispatcher makes this thread wait until the Room insert
            // finishes, so the event below is posted after the row is written. String.valueOf
            // turns a missing key into the text "null" rather than a null column, and the whole
            // data map is also kept as a JSON string.
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> DataBase.Companion.getinstance(this).DataBaseDao()
                    .insert(new NotificationModel(null, String.valueOf(title), String.valueOf(description), String.valueOf(type), String.valueOf(time), new JSONObject(data).toString()), continuation));
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers further up can still see the interruption;
            // the event is posted either way.
            Thread.currentThread().interrupt();
        }

        AppEventBus.getInstance().getEventBus().post(Integer.valueOf(120518));
    }

    /**
     * Returns true only if a running process named exactly after this app's package reports
     * foreground importance; any other process of the app is ignored.
     */
    public boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, and that case counts as background.
        if (appProcesses == null) {
            return false;
        }
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
