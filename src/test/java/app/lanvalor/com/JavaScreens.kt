package app.lanvalor.com

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.lanvalor.com.datamanager.SaveDataManager
import app.lanvalor.com.notification.NotificationFragment
import app.lanvalor.com.notification.NotificationModel
import app.lanvalor.com.placeorder.CreateOrderActivity
import app.lanvalor.com.placeorder.OrderCheckOutBottomSheetFragment
import app.lanvalor.com.placeorder.event.AppEventBus
import app.lanvalor.com.ui.MyOrder.MyOrderActivity
import app.lanvalor.com.ui.MyOrder.MyOrderDetailActivity
import com.squareup.picasso.PicassoProvider
import org.greenrobot.eventbus.EventBus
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

    /** The machine menu as the app opens it for the last machine used (1): its items are fetched, then the menu starts with them. */
    fun machineMenu(app: Application): CreateOrderActivity {
        // The app's EventBus and the cart's item count outlive a test (the menus and cart views of an earlier test stay
        // registered); a new process starts with fresh ones.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        AppEventBus::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        CreateOrderActivity.totalCount = 0
        SaveDataManager.getInstance(app).apply { setFirstTime("no"); setLastVMId("1") }
        val first = Robolectric.buildActivity(CreateOrderActivity::class.java, Intent(app, CreateOrderActivity::class.java)).setup()
        val next = javaWaitFor { shadowOf(first.get()).nextStartedActivity }
        first.pause().stop() // the menu comes on top of it
        return Robolectric.buildActivity(CreateOrderActivity::class.java, next).setup().get().also { idleMain() }
    }

    /** Adds [count] chips to the menu's cart and opens the checkout sheet from the cart bar, once the menu has cached the points balance. */
    fun checkout(app: Application, menu: CreateOrderActivity, count: Int = 1): View {
        javaWaitFor { SaveDataManager.getInstance(app).otherWalletBalamce }
        val chips = CreateOrderActivity.mTodaysSpecialRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        repeat(count) { chips.findViewById<View>(R.id.card_add_sub_view).findViewById<View>(R.id.item_selector_add).performClick(); idleMain() }
        menu.findViewById<View>(R.id.proceedtopay_bottombar_proceed_tv).performClick()
        val sheet = javaWaitFor { menu.supportFragmentManager.fragments.filterIsInstance<OrderCheckOutBottomSheetFragment>().lastOrNull { it.isAdded }?.view }
        // The sheet's stock check and then its balance fetch answer before the test acts, as on a device, where the main
        // thread handles each answer as it comes (an answer left queued would reach the next sheet before its views exist).
        val calls = LanvaLorApp.getInstance().factory().networkConfigHelper.defaultOkHttpClient.dispatcher
        javaWaitFor { if (calls.runningCallsCount() > 0) null else { idleMain(); true.takeIf { calls.runningCallsCount() == 0 } } }
        return sheet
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
