/*
 * Drives the app's order screens under Robolectric against a backend from TestBackend.fresh(),
 * signed in as one fixed user with the default zone set to IST. Each test builds activities
 * directly or follows the intent the previous screen started (launchNext). It polls the main
 * looper with waitFor until network-backed views fill in, then checks view text and the backend's
 * order status. signIn must run before any activity is built, because it sets the session and zone
 * the screens read. restoreZone puts the JVM-wide default zone back after every test.
 */
package app.lanvalor.com

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.VmHome.PostOderActivity
import app.lanvalor.com.com.view.ui.VmHome.VendingProgressActivity
import app.lanvalor.com.com.view.ui.VmHome.VmHomeActivity
import app.lanvalor.com.com.view.ui.VmHome.adapter.ProductsAdapter
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.com.view.ui.orders.ActiveOrderActivity
import app.lanvalor.com.com.view.ui.orders.ChoosePickUpOption
import app.lanvalor.com.com.view.ui.orders.OrderSummary
import app.lanvalor.com.com.view.ui.orders.TagOrderActivtiy
import app.lanvalor.com.com.view.ui.orders.VerifyNumberAuth
import app.lanvalor.com.com.view.ui.scanner.ScanSuccessActivity
import app.lanvalor.com.com.view.ui.scanner.ScannerActivity
import app.lanvalor.com.com.view.viewmodel.OrderViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** Orders tab, picking an order up (codes or scanning the machine) and the kiosk-order loyalty screen, signed in as the seed's user. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    /**
     * Shared by every helper: permissions, ANDROID_ID and session values are all stored against
     * this context.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Assigned in signIn before each test, so any use outside a test method throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var backend: Backend
    /**
     * Captured when JUnit creates the instance for a test, before signIn replaces it, so
     * restoreZone can return the JVM to the zone it had at the start.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun signIn() {
        // Tests that run outside IST set their own zone again in the body, which runs after this.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")) // the pick-up clocks compare device time with IST
        // Reassigned before every test; the orderStatus assertions and machineCodeFor read this
        // instance.
        backend = TestBackend.fresh()
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET) // a device grants these at install, and has an ANDROID_ID
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1f00c0ffee0009")
        // placeOrderPaidWithPoints reads this token back through SessionManager.getToken for its
        // Authorization header.
        SessionManager.saveJWTToken(app, backend.sessionFor("9876543210"))
        SessionManager.saveUserID(app, 101)
        SessionManager.saveIsGuest(app, false)
        SessionManager.setFirstTimeLaunch(app, false)
    }

    /**
     * Runs after every test, including failed ones, so a zone set by signIn or a test body does
     * not carry into later tests in the same JVM.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /**
     * Both lists load asynchronously, so the past list is read only after waitFor has seen the
     * active list reach exactly one row.
     */
    @Test
    fun ordersTabListsActiveAndPastOrdersAndOpensPastOrderDetail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.orders
        val active = waitFor("orders listed") { main.findViewById<RecyclerView>(R.id.active_rv)?.takeIf { it.adapter?.itemCount == 1 } }
        val past = main.findViewById<RecyclerView>(R.id.order_histroy)
        assertEquals(1, past.adapter!!.itemCount)
        // The leading space is part of the text this row shows; ActiveOrderActivity's row shows
        // the same code as "4821".
        assertEquals(" 4821", row(active, 0).findViewById<TextView>(R.id.pickupcode).text.toString())
        row(past, 0).findViewById<View>(R.id.pick_order).performClick()
        // The detail replaces the list inside MainActivity, so it is looked up on main and not on
        // a new activity.
        waitFor("past order detail") { main.findViewById<TextView>(R.id.orderID)?.takeIf { it.text == "Order_ORD-0990" } }
        assertEquals("Rs.154.0", main.findViewById<TextView>(R.id.total_amount).text.toString())
    }

    /** Outside IST (Yangon is an hour ahead) the orders tab's live order and its detail still count down the real time left. */
    @Test
    fun aLiveOrderCountsDownTheTimeLeftOutsideIst() {
        // Overrides the IST zone set in signIn for this test only; restoreZone still brings back
        // the original zone afterwards.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Yangon"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.orders
        val active = waitFor("orders listed") { main.findViewById<RecyclerView>(R.id.active_rv)?.takeIf { it.adapter?.itemCount == 1 } }
        val expire = row(active, 0).findViewById<TextView>(R.id.expire).text.toString()
        assertTrue(expire, expire.startsWith("Expire in "))
        // Clicking the whole row, not a child view, starts PostOderActivity, which launchNext then
        // builds from the started intent.
        row(active, 0).performClick()
        val order = launchNext<PostOderActivity>(main)
        waitFor("order detail") { order.findViewById<TextView>(R.id.oder).text.takeIf { it == "ORD-1001" } }
        assertNotEquals("Expired", order.findViewById<TextView>(R.id.machine_name).text.toString())
        assertEquals(View.VISIBLE, order.findViewById<View>(R.id.cencel_button).visibility)
        val timer = waitFor("countdown") { order.findViewById<TextView>(R.id.timer).text.toString().takeIf { it.contains(":") } }
        // A timer of "44:59" gives "44", which is inside 0..45; waitFor only returns text that
        // contains a colon, so substringBefore always has a number to parse.
        assertTrue(timer, timer.substringBefore(":").toInt() in 0..45) // the seed's pick-up is 45 min after the stand-in started
    }

    /** Outside IST the active-orders screen still shows a live order as live. */
    @Test
    fun activeOrdersScreenShowsALiveOrderAsLiveOutsideIst() {
        // Yangon is set before the activity is built, so the zone is already in effect when the
        // list first binds.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Yangon"))
        val orders = launch<ActiveOrderActivity>(Intent())
        val list = waitFor("active orders") { orders.findViewById<RecyclerView>(R.id.active_rv).takeIf { it.adapter?.itemCount == 1 } }
        val expire = row(list, 0).findViewById<TextView>(R.id.expire).text.toString()
        assertTrue(expire, expire.startsWith("Expire in "))
    }

    /** Back on Notifications after leaving a past order's detail and Orders for Home is not handled by their gone screens. */
    @Test
    fun backOnNotificationsAfterLeavingAPastOrderAndOrders() {
        // The NavController is needed to read the current destination, which the bottom bar alone
        // does not report after back presses.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.orders
        val past = waitFor("orders listed") { main.findViewById<RecyclerView>(R.id.order_histroy)?.takeIf { it.adapter?.itemCount == 1 } }
        row(past, 0).findViewById<View>(R.id.pick_order).performClick()
        waitFor("past order detail") { main.findViewById<TextView>(R.id.orderID)?.takeIf { it.text == "Order_ORD-0990" } }
        // The first back leaves the past-order detail for the orders list, and the second leaves
        // orders for home.
        main.onBackPressedDispatcher.onBackPressed()
        waitFor("orders") { nav.currentDestination?.takeIf { it.id == R.id.orders } }
        main.onBackPressedDispatcher.onBackPressed()
        waitFor("home") { nav.currentDestination?.takeIf { it.id == R.id.home } }
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.notification
        waitFor("notifications") { nav.currentDestination?.takeIf { it.id == R.id.notification } }
        // A back press on Notifications should leave the destination unchanged, which the final
        // assertion checks once the looper is idle.
        main.onBackPressedDispatcher.onBackPressed()
        idleMain()
        assertEquals(R.id.notification, nav.currentDestination?.id)
    }

    @Test
    fun menusActiveOrderBarWithTwoOrdersOpensActiveOrders() {
        // Runs over HTTP before the menu is built, so the menu's first load already sees two
        // orders; "+1 more orders" is 2 orders minus the one the bar shows.
        placeOrderPaidWithPoints(2, 301) // a second order waiting for pick-up
        // The ActivityController is kept, rather than only the activity, so the finally block can
        // drive the menu through pause, stop and destroy.
        val menu = Robolectric.buildActivity(VmHomeActivity::class.java, Intent(app, VmHomeActivity::class.java).putExtra("MCH_ID", "2")).setup()
        try {
            waitFor("active order bar") { menu.get().findViewById<TextView>(R.id.more_orders).text.takeIf { it == "+1 more orders" } }
            menu.get().findViewById<View>(R.id.active_order_layout).performClick()
            val orders = launchNext<ActiveOrderActivity>(menu.get())
            val list = waitFor("active orders") { orders.findViewById<RecyclerView>(R.id.active_rv).takeIf { it.adapter?.itemCount == 2 } }
            // Row 0 is the seed's order at 4821, not the one placed above.
            assertEquals("4821", row(list, 0).findViewById<TextView>(R.id.pickupcode).text.toString())
            assertEquals("Concourse level, Koramangala Metro, Bengaluru", row(list, 0).findViewById<TextView>(R.id.addrace).text.toString())
        } finally {
            menu.pause().stop().destroy() // a menu left open lays out again in the next test
        }
    }

    @Test
    fun pickUpWithTheMachinesCodeVendsEveryItem() {
        // Each step below is started by the screen before it, and each is built through launchNext
        // so it gets the extras the app put in its intent.
        val summary = launch<OrderSummary>(Intent().putExtra("ORDER_ID", "ORD-1001"))
        waitFor("summary") { summary.findViewById<TextView>(R.id.order_id_value).text.takeIf { it == "ORD-1001" } }
        summary.findViewById<View>(R.id.pickup_now_button).performClick()
        val choose = launchNext<ChoosePickUpOption>(summary)
        choose.findViewById<View>(R.id.contact_less).performClick()
        val order = launchNext<PostOderActivity>(choose)
        waitFor("order detail") { order.findViewById<TextView>(R.id.oder).text.takeIf { it == "ORD-1001" } }
        swipe(order.findViewById(R.id.swipeButton))
        val verify = launchNext<VerifyNumberAuth>(order)
        waitFor("codes") { verify.findViewById<TextView>(R.id.tvNum3).text.takeIf { it.isNotEmpty() } }
        // machineCodeFor gives the code the machine displays; the !! fails the test at once if the
        // backend has none for this order.
        codeView(verify, backend.machineCodeFor("ORD-1001")!!).performClick()
        waitFor("verified") { verify.findViewById<View>(R.id.verified_success_view).takeIf { it.visibility == View.VISIBLE } }
        // Advances the main looper's clock by two seconds, so work the verified screen posted with
        // a delay of up to that long runs before launchNext looks for the next screen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val vending = launchNext<VendingProgressActivity>(verify)
        // Polls until the adapter reports two completed units; the cast is nullable because the
        // adapter may not be attached yet.
        val products = waitFor("all units vended") {
            (vending.findViewById<RecyclerView>(R.id.recyclerProducts).adapter as ProductsAdapter?)?.takeIf { it.getCompletedCount() == 2 }
        }
        assertEquals(2, products.itemCount)
        assertEquals("COMPLETED", backend.orderStatus("ORD-1001"))
    }

    @Test
    fun aCodeTheMachineDoesNotShowIsRefused() {
        val verify = launch<VerifyNumberAuth>(Intent().putExtra("ORDER_ID", "ORD-1001"))
        waitFor("codes") { verify.findViewById<TextView>(R.id.tvNum3).text.takeIf { it.isNotEmpty() } }
        val shown = backend.machineCodeFor("ORD-1001")!!
        // Picks the first of the three buttons whose text differs from the displayed code; if all
        // three matched, first would throw NoSuchElementException.
        listOf(R.id.tvNum1, R.id.tvNum2, R.id.tvNum3).map { verify.findViewById<TextView>(it) }.first { it.text.toString() != "$shown" }.performClick()
        waitFor("retry offered") { verify.findViewById<View>(R.id.retry_view).takeIf { it.visibility == View.VISIBLE } }
        // A refused code leaves the order unpaid-out at PAID, so it can still be picked up.
        assertEquals("PAID", backend.orderStatus("ORD-1001"))
    }

    @Test
    fun cancellingAnOrderAlreadyCancelledIsRefused() {
        // Two screens are opened on the same order before either cancels, so the second still
        // offers cancel for an order the first has already cancelled.
        val first = launch<PostOderActivity>(Intent().putExtra("ORDER_ID", "ORD-1001"))
        val second = launch<PostOderActivity>(Intent().putExtra("ORDER_ID", "ORD-1001"))
        first.findViewById<View>(R.id.cencel_button).performClick()
        waitFor("first cancel accepted") { first.takeIf { it.isFinishing } }
        assertEquals(123, shadowOf(first).resultCode)
        // The toast count is taken just before the second click, so the equality below proves the
        // refusal added no toast.
        val toasts = ShadowToast.shownToastCount()
        second.findViewById<View>(R.id.cencel_button).performClick()
        // ViewModelProvider with the same owner and class returns the view model instance the
        // activity already holds, so this reads the screen's own cancel result.
        waitFor("refusal") { ViewModelProvider(second)[OrderViewModel::class.java]._cancelOrder.value as? BaseResponse.Error }
        assertFalse(second.isFinishing)
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertEquals("CANCELLED", backend.orderStatus("ORD-1001"))
    }

    @Test
    fun scanningTheOrdersMachineStartsContactlessPickUp() {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        // Set before launch, because setup() runs create, start and resume at once and the scanner
        // may read it during that sequence.
        ProcessCameraProvider.inView = "https://app.lanvalor.com/scan?uuid=c0ffee00-0000-4000-8000-000000000002" // the order's machine
        val scanner = launch<ScannerActivity>(Intent().putExtra("FLOW", "2").putExtra("ORDER_ID", "ORD-1001")
            .putExtra("MCH_ID", "2").putExtra("VM_ADDRESS", "Koramangala Metro"))
        // The camera permission was granted on the line above, so no system permission intent
        // comes first; launchNext would skip one anyway.
        val result = launchNext<ScanSuccessActivity>(scanner)
        assertEquals("success", result.intent.getStringExtra("status"))
        assertEquals("Go to Home", result.findViewById<TextView>(R.id.linkaccount).text.toString())
        assertEquals("COMPLETED", backend.orderStatus("ORD-1001"))
    }

    /** A ReTry of a pick-up the backend refuses (the order was picked up meanwhile) says so and stays on the screen. */
    @Test
    fun aRefusedPickUpRetrySaysSo() {
        // Starts the result screen directly in its fail state for an order the backend no longer
        // lets be picked up.
        val result = launch<ScanSuccessActivity>(Intent().putExtra("status", "fail").putExtra("ORDER_ID", "ORD-0990").putExtra("MCH_ID", "1"))
        assertEquals("ReTry", result.findViewById<TextView>(R.id.linkaccount).text.toString())
        result.findViewById<View>(R.id.linkaccount).performClick()
        // getTextOfLatestToast is null until a toast is shown, so waitFor returns on the first
        // toast whatever its text.
        waitFor("refusal shown") { ShadowToast.getTextOfLatestToast() }
        assertFalse(result.isFinishing)
    }

    @Test
    fun kioskOrderTagsLoyaltyAppliesCouponAndListsItemsWithinBalance() {
        val tag = launch<TagOrderActivtiy>(Intent().putExtra("orderId", "KSK-2001"))
        // The milestone text comes from the backend's loyalty answer, so it is polled instead of
        // read once.
        waitFor("milestone") { tag.findViewById<TextView>(R.id.milestone_count).text.takeIf { it == "Milestone 4" } }
        val coupons = waitFor("coupons") { tag.findViewById<RecyclerView>(R.id.coupon_recylerview).takeIf { it.adapter?.itemCount == 1 } }
        assertEquals("KIOSK10", row(coupons, 0).findViewById<TextView>(R.id.coupon_amount).text.toString())
        row(coupons, 0).findViewById<View>(R.id.apply_button).performClick()
        val dialog = waitFor("coupon applied") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The double space is in the text the dialog shows and must match exactly.
        assertEquals("Your coupon  applied successfully!", dialog.findViewById<TextView>(R.id.desc).text.toString())
        dialog.dismiss()
        tag.findViewById<View>(R.id.view_more).performClick()
        waitFor("items within balance") {
            // Each step is null-safe because the sheet's view, and the list inside it, exist only
            // after the fragment has been added and created.
            tag.supportFragmentManager.findFragmentByTag("balance_sheet")?.view?.findViewById<RecyclerView>(R.id.rv_products)?.takeIf { it.adapter?.itemCount == 1 }
        }
        val sheet = tag.supportFragmentManager.findFragmentByTag("balance_sheet")!!.requireView()
        // The expected text is the rupee sign followed by 48.
        assertEquals("\u20b948", sheet.findViewById<TextView>(R.id.tv_balance_amount).text.toString())
    }

    // ---- helpers

    /** What the app's checkout sends for a one-item cart paid with points (pgId 9). */
    private fun placeOrderPaidWithPoints(machineId: Int, slotId: Int) {
        // A new client on each call; execute() is synchronous, so the order exists on the backend
        // before this method returns.
        val client = OkHttpClient()
        // Builds each URL as the backend URL plus "/consumerbe/api/v2" plus the path, sends the
        // JSON with the session's bearer token and returns the body; use closes the response, and
        // !! throws if there is no body.
        fun call(method: String, path: String, json: String) = client.newCall(Request.Builder().url(backend.url() + "/consumerbe/api/v2" + path)
            .header("Authorization", "Bearer ${SessionManager.getToken(app)}").method(method, json.toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.body!!.string() }
        // Replaces the cart for this machine with one unit of the given slot.
        call("PATCH", "/cart?machineId=$machineId", """[{"slotId":$slotId,"count":1}]""")
        // Takes the first "orderId" value from the order response, for example "ORD-1002" from
        // {"orderId":"ORD-1002"}; the !! throws if the response has none.
        val orderId = Regex("\"orderId\":\"([^\"]+)\"").find(call("POST", "/outlet/$machineId/order", """{"payment_method_key":"regular"}"""))!!.groupValues[1]
        call("POST", "/order/$orderId/payment", """{"pgId":9}""")
    }

    /**
     * setClass fills in the component, so tests can pass a bare Intent with only extras.
     */
    private inline fun <reified T : Activity> launch(intent: Intent): T =
        Robolectric.buildActivity(T::class.java, intent.setClass(app, T::class.java)).setup().get()

    /** The screen [from] opened next, started as the app would start it. */
    private inline fun <reified T : Activity> launchNext(from: Activity): T {
        // System intents (the camera permission request) name no component of the app.
        val next = waitFor("${T::class.java.simpleName} started") { shadowOf(from).nextStartedActivity?.takeIf { it.component != null } }
        // A wrong screen fails here by name rather than later on a missing view.
        assertEquals(T::class.java.name, next.component?.className)
        // The started intent carries the app's own extras, so the new activity gets the same input
        // it would get on a device.
        return launch(next)
    }

    /** Idles the main looper until [probe] gives a value (OkHttp answers on its own threads). */
    private fun <T> waitFor(what: String, probe: () -> T?): T {
        // The deadline is wall-clock time, since network answers arrive in real time regardless of
        // the looper's clock.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Runs every message that is already due before probing, so views updated by posted
            // callbacks are current.
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // The sleep gives OkHttp's threads real time to answer and post back to the main
            // thread.
            Thread.sleep(50)
            // Also moves the looper clock forward: a callback posted one second ahead needs about
            // 50 rounds of 20 ms, about 2.5 s of wall time at 50 ms of sleep per round, well
            // within the 10 s limit.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Robolectric does not lay views out by itself, and without a layout the RecyclerView has
        // no bound view holders; rows past 1920 pixels stay unbound, and the !! below then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Drags the swipe-to-pick-up handle to the end of its track. */
    private fun swipe(handle: View) {
        // The handle's parent is taken as its track, and the track's width is the distance of the
        // drag.
        val track = handle.parent as ViewGroup
        val t = SystemClock.uptimeMillis()
        // Down, move and up share one down time, t, so the handle sees them as one gesture going
        // from x 0 to the far end of the track.
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, track.width.toFloat(), 0f, 0))
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, track.width.toFloat(), 0f, 0))
        // Gives the swipe's animation or posted work half a second of looper time to finish before
        // the next screen is looked for.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
    }

    /**
     * Matches the button text exactly against the code as a decimal string; first throws
     * NoSuchElementException if no button shows it.
     */
    private fun codeView(screen: Activity, code: Int): TextView =
        listOf(R.id.tvNum1, R.id.tvNum2, R.id.tvNum3).map { screen.findViewById<TextView>(it) }.first { it.text.toString() == "$code" }
}
