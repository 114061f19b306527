/*
 * Checks that a data push handled by AppFireBaseMessagingService, while the app has no foreground
 * process, posts a notification on an existing channel. Tapping that notification would open
 * Splash marked as coming from a notification. Splash, built from that tap intent, then starts
 * NotificationActivity and carries the push's image URL to it.
 */
package app.lanvalor.com

import android.app.ActivityManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.activities.NotificationActivity
import app.lanvalor.com.activities.Splash
import app.lanvalor.com.firebase.AppFireBaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push handled by the older service opens the Java Splash, which routes as its code says. */
@RunWith(RobolectricTestRunner::class)
class JavaPushTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun pushWithImageOpensSplashWhichShowsTheNotificationScreen() {
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
        // The app is in the background: no process of it runs in the foreground.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(emptyList())
        val service = Robolectric.setupService(AppFireBaseMessagingService::class.java)
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "Lunch offer")
                .addData("payload", "20% off today")
                .addData("image", "https://img.example/offer.png")
                .build()
        )

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails if no notification, or more than one, has this title.
        val notification = shadowOf(manager).allNotifications.single { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Lunch offer" }
        // Android 8+ shows a notification only on a channel that exists.
        assertNotNull(notification.channelId?.let { manager.getNotificationChannel(it) })
        // The PendingIntent's saved intent is what a tap on the notification would start.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Splash::class.java.name, tap.component?.className)
        assertEquals("notification", tap.getStringExtra("from"))

        val splash = Robolectric.buildActivity(Splash::class.java, tap).setup().get()
        // Splash routes during setup, so the notification screen is already the next started
        // activity.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, next.component?.className)
        assertEquals("https://img.example/offer.png", next.getStringExtra("image"))
    }
}
