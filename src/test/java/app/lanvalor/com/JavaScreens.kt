package app.lanvalor.com

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.lanvalor.com.datamanager.SaveDataManager
import app.lanvalor.com.notification.NotificationFragment
import app.lanvalor.com.notification.NotificationModel
import app.lanvalor.com.ui.MyOrder.MyOrderActivity
import app.lanvalor.com.ui.MyOrder.MyOrderDetailActivity
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** Shared by the older Java screens' tests: idles the main looper until [probe] gives a value (Volley, timers and AsyncTasks answer on other threads). */
fun <T> javaWaitFor(timeoutMs: Long = 10_000, probe: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        idleMain()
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

/** Test helpers for the older Java screens: the Java sign-in and waiting for async calls. */
object JavaScreens {
    /** Signs in as the Java OTP screen does: SaveDataManager keeps the oauth token and the phone number. */
    fun signIn(app: Application, backend: Backend, mobile: String = "9876543210") {
        javaFreshPrefs()
        // Each test's AsyncTasks run on the pool: the serial queue is shared by the JVM, and a task an earlier test left
        // waiting on the network would hold this test's calls back.
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR)
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
        // A device creates the manifest's providers at process start (Picasso takes its context there); Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "app.lanvalor.com.com.squareup.picasso")
        // The help screens' client records each call through Chuck's provider (its address is set when the provider is made).
        Robolectric.setupContentProvider(com.readystatesoftware.chuck.internal.data.ChuckContentProvider::class.java, "app.lanvalor.com.chuck.provider")
        SaveDataManager.getInstance(app).setOauthToken(backend.sessionFor(mobile))
        SaveDataManager.getInstance(app).setPhoneNumber(mobile)
    }

    /** My orders opened and its first order tapped: that order's detail screen. */
    fun firstOrderDetail(): MyOrderDetailActivity {
        val list = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        until("the order list") { (rows.adapter?.itemCount ?: 0) > 0 }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.parent_layout).performClick()
        return Robolectric.buildActivity(MyOrderDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
    }

    /** Idles the main looper until [done] holds (async Volley/OkHttp calls), up to 10 s. */
    fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idleMain()
            if (done()) return
            Thread.sleep(50)
        }
        fail("timed out waiting for $what")
    }

    /** The visible texts under a view. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
