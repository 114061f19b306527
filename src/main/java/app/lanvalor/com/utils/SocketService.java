/*
 * Keeps a foreground service running while one WebSocket per order is open. Each start shows the
 * notification and replaces any socket from an earlier start with one to SOCKET_URL plus the order
 * id. Every text frame on that socket is sent on as a broadcast limited to this app's package. The
 * action is fixed at each start and captured by that start's listener. onDestroy closes whatever
 * socket is open.
 */
package app.lanvalor.com.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.lanvalor.com.BuildConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Foreground service that waits for a UPI payment's result: it listens on the payment-status socket
 * of the order ("orderId" extra) and passes every message, as the "msg" extra, to the screen that
 * started it. "from" = "AddMoney" (wallet and tag recharges) broadcasts
 * "com.example.broadcasttest.addmoney", any other value (an order) "com.example.broadcasttest".
 * The broadcasts stay inside the app.
 */
public class SocketService extends Service {

    private static final String CHANNEL_ID = "payment_status";
    private static final int NOTIFICATION_ID = 2001;

    private WebSocket webSocket;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This runs on every start, even one without an order id, so the service is promoted at
        // once. With no order id, only the notification is shown.
        startForeground(NOTIFICATION_ID, buildNotification());
        if (intent != null && intent.getStringExtra("orderId") != null) {
            final String action = "AddMoney".equals(intent.getStringExtra("from"))
                    ? "com.example.broadcasttest.addmoney" : "com.example.broadcasttest";
            // Only the latest order is listened to. A new start drops the earlier socket at once
            // with cancel rather than with a closing handshake.
            if (webSocket != null) {
                webSocket.cancel();
            }
            Request request = new Request.Builder()
                    .url(BuildConfig.SOCKET_URL + intent.getStringExtra("orderId"))
                    .build();
            webSocket = new OkHttpClient().newWebSocket(request, new WebSocketListener() {
                @Override
                public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
                    Intent message = new Intent(action);
                    // Naming the package limits delivery to receivers inside this app.
                    message.setPackage(getPackageName());
                    message.putExtra("msg", text);
                    sendBroadcast(message);
                }
            });
        }
        // Not sticky: a service killed by the system is not restarted with a null intent, so no
        // socket is reopened without an order.
        return START_NOT_STICKY;
    }

    private Notification buildNotification() {
        // Channels exist from Android 8. Creating a channel that already exists does nothing, so
        // this can run on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Payment status",
                    NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle("Waiting for your payment")
                .build();
    }

    @Override
    public void onDestroy() {
        if (webSocket != null) {
            // 1000 is the WebSocket normal-closure code.
            webSocket.close(1000, null);
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
