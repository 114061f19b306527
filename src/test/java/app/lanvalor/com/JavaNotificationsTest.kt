/*
 * Delivers a data-only Firebase message to AppFireBaseMessagingService, then follows it through
 * the posted notification, its tap intent and ContainerActivity's forward to NotificationActivity.
 * Finally it hosts NotificationFragment in JavaNotificationHost to check that the stored entry is
 * listed and that tapping it records its uid on host.selected.
 */
package app.lanvalor.com

import android.app.ActivityManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.activities.ContainerActivity
import app.lanvalor.com.activities.NotificationActivity
import app.lanvalor.com.firebase.AppFireBaseMessagingService
import app.lanvalor.com.notification.NotificationFragment
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push without an image is stored and shown; its tap goes through ContainerActivity; the notification list shows it. */
@RunWith(RobolectricTestRunner::class)
class JavaNotificationsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun pushWithoutImageIsStoredShownAndListed() {
        // ActivityManager is given an empty process list, so any code that asks which processes
        // are running finds none.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(emptyList())
        // The message has data fields only, with no notification payload and no image field.
        Robolectric.setupService(AppFireBaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").addData("type", "promotion").addData("uid", "n-7")
                .addData("title", "Lunch offer").addData("time", "17 Dec 12:30").addData("description", "20% off today").build()
        )

        val manager = app.getSystemService(NotificationManager::class.java)
        // single() fails if no notification or more than one carries this title.
        val notification = shadowOf(manager).allNotifications.single { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Lunch offer" }
        // Android 8+ shows a notification only on a channel that exists.
        assertNotNull(notification.channelId?.let { manager.getNotificationChannel(it) })
        // savedIntent is the intent wrapped in the notification's PendingIntent.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(ContainerActivity::class.java.name, tap.component?.className)
        val container = Robolectric.buildActivity(ContainerActivity::class.java, tap).setup().get()
        assertEquals(NotificationActivity::class.java.name, shadowOf(container).nextStartedActivity.component?.className)

        val host = Robolectric.buildActivity(JavaNotificationHost::class.java).setup().get()
        // commitNow runs the transaction at once, so the fragment's list exists for the lookup
        // that follows.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, NotificationFragment.newInstance()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.notificationRecyclerView)
        javaLayout(host.window.decorView)
        val row = javaWaitFor { list.findViewHolderForAdapterPosition(0) }.itemView
        // Exactly one entry means the message was stored once.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Lunch offer", row.findViewById<TextView>(R.id.notificationTitleTextView).text.toString())
        assertEquals("20% off today", row.findViewById<TextView>(R.id.descriptionTextView).text.toString())
        // A tap on the row hands the entry to the host, which keeps it in selected.
        row.performClick()
        assertEquals("n-7", host.selected?.uid)
    }
}
