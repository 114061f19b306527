package app.lanvalor.com

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.datamanager.SaveDataManager
import app.lanvalor.com.placeorder.CreateOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** The older Java screens: a machine's menu and cart, pick-up checkout, home delivery; signed in the Java way. */
@RunWith(RobolectricTestRunner::class)
class JavaOrderTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var backend: Backend

    @Before
    fun signIn() {
        javaFreshPrefs()
        backend = TestBackend.fresh()
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
        // The providers the Chuck and Picasso AAR manifests merge into the app's (the Java screens' Retrofit client and images).
        Robolectric.setupContentProvider(com.readystatesoftware.chuck.internal.data.ChuckContentProvider::class.java, "app.lanvalor.com.chuck.provider")
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "app.lanvalor.com.com.squareup.picasso")
        // As OTPVerificationActivity.onContinueClick stores a login, plus the machine last used.
        val sm = SaveDataManager.getInstance(app)
        sm.setOauthToken(backend.sessionFor("9876543210"))
        sm.setPhoneNumber("9876543210")
        sm.setFirstTime("no")
        sm.setLastVMId("1")
    }

    @Test
    fun browseMachineAndFillCart() {
        val menu = openMachineMenu()
        assertEquals("Tech Park Tower A", menu.findViewById<TextView>(R.id.toolbar_heading).text.toString())
        val list = CreateOrderActivity.mTodaysSpecialRecyclerView
        val chips = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(chips).contains("Masala Chips 50g"))
        chips.findViewById<View>(R.id.card_add_sub_view).findViewById<View>(R.id.item_selector_add).performClick()
        idle()
        assertEquals("1", menu.findViewById<TextView>(R.id.proceedtopay_bottombar_item_count_tv).text.toString().trim())
    }

    /** The menu as the app opens it: the last machine's items are fetched, then the menu starts with them. */
    private fun openMachineMenu(): CreateOrderActivity {
        val first = Robolectric.buildActivity(CreateOrderActivity::class.java, Intent(app, CreateOrderActivity::class.java)).setup().get()
        val next = waitFor { shadowOf(first).nextStartedActivity }
        return Robolectric.buildActivity(CreateOrderActivity::class.java, next).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> waitFor(what: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            what()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
