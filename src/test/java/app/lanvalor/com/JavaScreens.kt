package app.lanvalor.com

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.lanvalor.com.datamanager.SaveDataManager
import app.lanvalor.com.notification.NotificationFragment
import app.lanvalor.com.notification.NotificationModel
import org.robolectric.Shadows.shadowOf

/** Shared by the older Java screens' tests: idles the main looper until [probe] gives a value (Volley, timers and AsyncTasks answer on other threads). */
fun <T> javaWaitFor(timeoutMs: Long = 10_000, probe: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        probe()?.let { return it }
        check(System.currentTimeMillis() < end) { "nothing came within $timeoutMs ms" }
        Thread.sleep(50)
    }
}

/** SaveDataManager is a process-wide singleton that keeps the first test's preferences; a test starts it again on its own app. */
fun javaFreshPrefs() {
    SaveDataManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
}

/** Lays out a view tree as a 1080x1920 screen would, so lists bind their rows. */
fun javaLayout(view: View) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 1080, 1920)
}

/** A host for NotificationFragment, which needs an OnNotificationSelectedListener activity (CreateOrderActivity in the app). */
class JavaNotificationHost : FragmentActivity(), NotificationFragment.OnNotificationSelectedListener {
    var selected: NotificationModel? = null
    override fun onNotificationSelected(notificationModel: NotificationModel) { selected = notificationModel }
}
