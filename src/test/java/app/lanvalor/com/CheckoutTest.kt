/*
 * Robolectric tests that drive the cart, combo cart, coupon and payment-result screens against a
 * TestBackend. They check both what the screens show and what the backend holds afterwards. Each
 * test seeds the session and a server-side cart through signedInWithCart, opens a screen with
 * open, and then polls with waitFor, because answers arrive asynchronously. started peeks at the
 * next launched activity, so a test can take it with nextStartedActivity and build that screen
 * from the same intent. JUnit makes a new instance for each test, so every test gets its own
 * backend and its own token for MOBILE.
 */
package app.lanvalor.com

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.com.model.Response.RecentVMResponse
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.ComboCartActivity
import app.lanvalor.com.com.view.ui.Payment.FailPaymentActivity
import app.lanvalor.com.com.view.ui.Payment.LinkSudexoActivity
import app.lanvalor.com.com.view.ui.Payment.WatingActivity
import app.lanvalor.com.com.view.ui.VmHome.MyCartActivity
import app.lanvalor.com.com.view.ui.coupons.CouponActivity
import app.lanvalor.com.com.view.ui.faq.SupportWithOrderActivity
import app.lanvalor.com.com.view.ui.orders.OrderSummary
import com.segment.analytics.Analytics
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Checkout: item and combo carts, coupons, and how each payment method ends (signed in as user 101, 42.5 points). */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A fresh backend for each test instance, so carts, coupons, points and orders never carry
     * over between tests.
     */
    private val backend = TestBackend.fresh()
    /**
     * The signed-in user's token. It goes into the session and also into the Authorization header
     * of the seeding request.
     */
    private val jwt = backend.sessionFor(MOBILE)

    /**
     * Segment (served, offline) sets up its integrations once, by a message to the main looper; a test that ended before
     * that message ran leaves the JVM's singleton without them, and every later track then throws. Such a singleton goes.
     */
    private fun segmentReady() {
        // Each lookup opens a private field of Analytics for reflection. The names must match the
        // library's fields, or getDeclaredField throws.
        val field = { name: String -> Analytics::class.java.getDeclaredField(name).apply { isAccessible = true } }
        val old = field("singleton").get(null) as Analytics?
        if (old != null && field("integrations").get(old) == null) {
            // Both the stored instance and INSTANCES are cleared, so Analytics.with below builds a
            // new instance instead of returning the one without integrations.
            field("singleton").set(null, null)
            (field("INSTANCES").get(null) as MutableList<*>).clear()
        }
        val analytics = Analytics.with(context)
        // Blocks for up to waitFor's 15 s until the new instance's integrations field is set.
        waitFor("Segment") { field("integrations").get(analytics) != null }
    }

    /** What the app's sign-in and payment-option screens save, then the cart as the menu screens fill it. */
    private fun signedInWithCart(pgId: String, pgname: String, path: String, body: String) {
        shadowOf(context as Application).grantPermissions(android.Manifest.permission.INTERNET)
        segmentReady()
        // A device has an ANDROID_ID (the cart tracks it); Robolectric's has none.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "checkout-test-device")
        // The session entries are saved before any screen is built, so the screens find them when
        // they open. pgId and pgname pick the payment method: "9" with "lanvalor points" pays from
        // points, "14" leads to LinkSudexoActivity, and "2" with "upi" leads to the card checkout.
        SessionManager.saveJWTToken(context, jwt)
        SessionManager.saveUserID(context, USER)
        SessionManager.saveIsGuest(context, false)
        SessionManager.saveString(context, "pgId", pgId)
        SessionManager.saveString(context, "pgname", pgname)
        // The cart is seeded on the backend by a PATCH, not through the UI. Asserting 200 makes a
        // rejected seed fail here rather than as a later timeout. path picks the item cart (a JSON
        // array of slot counts) or the combo cart (a single object).
        val request = Request.Builder().url(backend.url() + path).header("Authorization", jwt)
            .patch(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code) }
    }

    /**
     * Every screen gets MACHINE (machine id 1) as its "object" extra, and extras can add more.
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private fun <T : Activity> open(type: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(type, Intent(context, type).putExtra("object", MACHINE).apply(extras)).setup().get()

    /**
     * Polls until condition holds, sleeping 20 ms and calling idleMain between checks. After 15 s
     * it fails, and the message includes the latest toast text to show what the screen last
     * reported.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()})" }
            Thread.sleep(20)
            idleMain()
        }
    }

    /**
     * Returns null when no dialog has been shown or the dialog lacks that view, so a waitFor
     * condition using it simply stays false.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog()?.findViewById<TextView>(id)?.text?.toString()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * A row exists only once the list has laid it out, so this waits for the view holder before
     * returning its view.
     */
    private fun Activity.row(id: Int, position: Int): View {
        waitFor("row $position") { findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(position) != null }
        return findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Peeks without consuming, so a later nextStartedActivity still returns the same intent.
     */
    private fun started(from: Activity): Intent? = shadowOf(from).peekNextStartedActivity()

    @Test
    fun itemCartAutoCouponQuantitiesAndPointsPayment() {
        // Slot 101 costs Rs.25.0, and the signed-in user has 42.5 points.
        signedInWithCart("9", "lanvalor points", "/consumerbe/api/v2/cart?machineId=1", """[{"slotId":101,"count":1}]""")
        val cart = open(MyCartActivity::class.java) { putExtra("FLOW", "0") }
        // The dialog confirms it. The card's name may not stay: the cart fetch sent as the screen opens, when handled after
        // the coupon's answer, clears it (the screen's own order of calls).
        waitFor("auto-applied coupon") { dialogText(R.id.desc) == "Your coupon code WELCOME20 applied successfully!" && cart.text(R.id.balance).endsWith("Rs. 42.5") }
        assertEquals("WELCOME20", backend.couponOf(USER))

        // Two items make Rs.50.0, which is above the 42.5 balance, so the total turns red. Going
        // back to one item (Rs.25.0) brings it under the balance and makes Place order clickable
        // again.
        cart.row(R.id.cart_inventory_recylerview, 0).findViewById<View>(R.id.plus).performClick()
        waitFor("2 in the cart, over the balance") { cart.text(R.id.total_amount) == "Rs.50.0" && cart.findViewById<TextView>(R.id.total_amount).currentTextColor == Color.RED }
        cart.row(R.id.cart_inventory_recylerview, 0).findViewById<View>(R.id.minus).performClick()
        waitFor("1 in the cart") { cart.text(R.id.total_amount) == "Rs.25.0" && cart.findViewById<View>(R.id.btn_place_order).isClickable }
        assertEquals(mapOf(101 to 1), backend.cartOf(USER))

        // Removing the coupon before ordering keeps the charge at the plain Rs.25.0.
        cart.findViewById<View>(R.id.remove_coupon).performClick()
        waitFor("coupon removed") { backend.couponOf(USER) == null }
        assertEquals("", cart.text(R.id.coupon_name))

        cart.findViewById<View>(R.id.btn_place_order).performClick()
        waitFor("waiting screen") { started(cart) != null }
        val next = shadowOf(cart).nextStartedActivity
        assertEquals(WatingActivity::class.java.name, next.component?.className)
        val order = backend.checkoutOrdersOf(USER).single()
        assertEquals(order.get("orderId").asString, next.getStringExtra("ORDER_ID"))
        // Points pay at once: 42.5 - 25.0 leaves 17.5, the order is PAID, and the backend cart is
        // emptied.
        assertEquals("PAID", order.get("paymentStatus").asString)
        assertEquals(17.5, backend.pointsOf(MOBILE), 0.001)
        assertTrue(backend.cartOf(USER).isEmpty())

        val waiting = Robolectric.buildActivity(WatingActivity::class.java, next).setup().get()
        // The waiting screen moves on after a delay, and idling the main looper for 2 s of virtual
        // time runs it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(OrderSummary::class.java.name, started(waiting)?.component?.className)
        val summary = Robolectric.buildActivity(OrderSummary::class.java, shadowOf(waiting).nextStartedActivity).setup().get()
        waitFor("the order's summary") { summary.text(R.id.order_id_value) == order.get("orderId").asString }
        assertEquals("Rs.25.0", summary.text(R.id.total_amount))
        assertEquals("1", summary.text(R.id.no_of_products_value))
    }

    @Test
    fun clearCartEmptiesIt() {
        signedInWithCart("9", "lanvalor points", "/consumerbe/api/v2/cart?machineId=1", """[{"slotId":101,"count":1},{"slotId":102,"count":1}]""")
        val cart = open(MyCartActivity::class.java) { putExtra("FLOW", "0") }
        // One each of slots 101 and 102 totals Rs.80.0, that is 25.0 + 55.0.
        waitFor("cart and auto-applied coupon") { cart.text(R.id.total_amount) == "Rs.80.0" && dialogText(R.id.desc) == "Your coupon code WELCOME20 applied successfully!" }
        shadowOf(cart).clickMenuItem(R.id.clear_cart)
        waitFor("empty cart") { cart.findViewById<View>(R.id.empty_car_layover).visibility == View.VISIBLE }
        assertTrue(backend.cartOf(USER).isEmpty())
    }

    @Test
    fun insufficientPointsFailThePayment() {
        signedInWithCart("9", "lanvalor points", "/consumerbe/api/v2/cart?machineId=1", """[{"slotId":101,"count":1}]""")
        val cart = open(MyCartActivity::class.java) { putExtra("FLOW", "0") }
        waitFor("balance") { cart.text(R.id.balance).endsWith("Rs. 42.5") && cart.text(R.id.total_amount) == "Rs.25.0" }
        backend.setPoints(MOBILE, 10.0) // spent on another device after the cart showed the balance
        cart.findViewById<View>(R.id.btn_place_order).performClick()
        waitFor("failure screen") { started(cart) != null }
        val next = shadowOf(cart).nextStartedActivity
        assertEquals(FailPaymentActivity::class.java.name, next.component?.className)
        // With 10 points against Rs.25.0 the payment fails: the order is FAILED, no points are
        // taken, and the cart stays as it was.
        assertEquals("FAILED", backend.checkoutOrdersOf(USER).single().get("paymentStatus").asString)
        assertEquals(10.0, backend.pointsOf(MOBILE), 0.001)
        assertEquals(mapOf(101 to 1), backend.cartOf(USER))

        val failed = Robolectric.buildActivity(FailPaymentActivity::class.java, next).setup().get()
        // Contact us passes the failed order's ORDER_ID on to the support screen.
        failed.findViewById<View>(R.id.contact_us).performClick()
        assertEquals(SupportWithOrderActivity::class.java.name, started(failed)?.component?.className)
        assertEquals(next.getStringExtra("ORDER_ID"), started(failed)?.getStringExtra("ORDER_ID"))
    }

    @Test
    fun comboCartQuantityAndPluxeePayment() {
        signedInWithCart("14", "SODEXO", "/consumerbe/api/v2/cart/combo?machineId=1", """{"comboId":31,"count":1}""")
        val cart = open(ComboCartActivity::class.java)
        waitFor("combo") { cart.text(R.id.product_name) == "Chips and Coffee" && cart.text(R.id.total_amount) == "Rs.70.0" }
        cart.findViewById<View>(R.id.plus).performClick()
        waitFor("2 combos") { cart.text(R.id.total_amount) == "Rs.140.0" && cart.text(R.id.quantity) == "2" }

        cart.findViewById<View>(R.id.btn_place_order).performClick()
        waitFor("Pluxee page") { started(cart) != null }
        val next = shadowOf(cart).nextStartedActivity
        assertEquals(LinkSudexoActivity::class.java.name, next.component?.className)
        val order = backend.checkoutOrdersOf(USER).single()
        // Combo 31 costs Rs.70.0, so two make the 140.0 that the PENDING order is created for
        // before the link page opens.
        assertEquals(140.0, order.get("amount").asDouble, 0.001)
        assertEquals("PENDING", order.get("paymentStatus").asString)
        // The link opens the backend's payment page for this very order id.
        assertTrue(next.getStringExtra("ACCOUNT_LINK")!!.startsWith(backend.url() + "/sodexo/pay?order_id=" + order.get("orderId").asString))
    }

    @Test
    fun chosenCouponThenCardPaymentStaysUnpaid() {
        // The session's "key" entry is filled before any screen opens. This test then expects the
        // card checkout activity to start.
        SessionManager.saveString(context, "key", "rzp_test_standin0000")
        signedInWithCart("2", "upi", "/consumerbe/api/v2/cart?machineId=1", """[{"slotId":102,"count":2}]""")
        val cart = open(MyCartActivity::class.java) { putExtra("FLOW", "0") }
        waitFor("cart") { cart.text(R.id.total_amount) == "Rs.110.0" }
        cart.findViewById<View>(R.id.coupon_card).performClick()
        // The coupon screen is opened for a result, so its answer has to be passed back with
        // receiveResult below.
        val couponIntent = shadowOf(cart).nextStartedActivityForResult
        assertEquals(CouponActivity::class.java.name, couponIntent.intent.component?.className)

        val coupons = Robolectric.buildActivity(CouponActivity::class.java, couponIntent.intent).setup().get()
        coupons.row(R.id.coupon_recylerview, 0).findViewById<View>(R.id.apply_button).performClick()
        // Two of slot 102 make Rs.110.0, which qualifies for FREECHIPS. Applying it stores the
        // coupon on the backend and shows the success dialog.
        waitFor("applied") { dialogText(R.id.desc) == "Your coupon code FREECHIPS applied successfully!" && backend.couponOf(USER) == "FREECHIPS" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonOk).performClick()
        val result = shadowOf(coupons)
        // The coupon screen sets 321 after OK, and receiveResult hands that result to the cart the
        // way Android does on return.
        assertEquals(321, result.resultCode)
        shadowOf(cart).receiveResult(couponIntent.intent, result.resultCode, result.resultIntent)
        assertEquals("FREECHIPS", cart.text(R.id.coupon_name))
        assertEquals("Freegift added", cart.text(R.id.coupon_type))

        cart.findViewById<View>(R.id.btn_place_order).performClick()
        waitFor("card checkout") { started(cart)?.component?.className == "com.razorpay.CheckoutActivity" }
        val order = backend.checkoutOrdersOf(USER).single()
        assertEquals("PENDING", order.get("paymentStatus").asString)
        // A card payment stays PENDING until the card checkout answers. The free-gift coupon adds
        // an order line marked "free".
        assertTrue(order.get("lines").asJsonArray.any { it.asJsonObject.has("free") })
    }

    @Test
    fun couponTheCartDoesNotQualifyFor() {
        signedInWithCart("2", "upi", "/consumerbe/api/v2/cart?machineId=1", """[{"slotId":101,"count":1}]""")
        val coupons = open(CouponActivity::class.java) { putExtra("PGNAME", "upi") }
        // With Rs.25.0 in the cart, three coupons are listed as not applicable. With Rs.110.0, as
        // in the back-navigation test below, two are.
        waitFor("coupon lists") { coupons.findViewById<RecyclerView>(R.id.coupon_recylerview_not_applicable).adapter?.itemCount == 3 }
        coupons.findViewById<TextView>(R.id.edit_coupon).text = "FREECHIPS"
        coupons.findViewById<View>(R.id.apply_coupon).performClick()
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() != null }
        // The cart holds Rs.25.0 and the toast asks for 75.0 more, so FREECHIPS needs at least
        // Rs.100.0. Nothing is stored on the backend.
        assertEquals("Add items worth Rs. 75.0 more to use this coupon", ShadowToast.getTextOfLatestToast())
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Invalid Coupon!", dialog.findViewById<TextView>(R.id.status).text.toString())
        assertNull(backend.couponOf(USER))
    }

    /** Leaving the coupon screen with Back keeps the cart's payment method for the next coupon screen. */
    @Test
    fun couponScreenLeftWithBackKeepsThePaymentMethod() {
        signedInWithCart("2", "upi", "/consumerbe/api/v2/cart?machineId=1", """[{"slotId":102,"count":2}]""")
        val cart = open(MyCartActivity::class.java) { putExtra("FLOW", "0") }
        waitFor("cart") { cart.text(R.id.total_amount) == "Rs.110.0" && cart.findViewById<View>(R.id.coupon_card).isClickable }
        cart.findViewById<View>(R.id.coupon_card).performClick()
        val couponIntent = shadowOf(cart).nextStartedActivityForResult
        // The cart passes its saved pgname to the coupon screen as PGNAME.
        assertEquals("upi", couponIntent.intent.getStringExtra("PGNAME"))
        val coupons = Robolectric.buildActivity(CouponActivity::class.java, couponIntent.intent).setup().get()
        waitFor("coupon lists") { coupons.findViewById<RecyclerView>(R.id.coupon_recylerview_not_applicable).adapter?.itemCount == 2 }
        coupons.onBackPressed()
        // Whatever result Back leaves is handed to the cart. The next launch must still carry
        // "upi".
        shadowOf(cart).receiveResult(couponIntent.intent, shadowOf(coupons).resultCode, shadowOf(coupons).resultIntent)

        cart.findViewById<View>(R.id.coupon_card).performClick()
        assertEquals("upi", shadowOf(cart).nextStartedActivityForResult.intent.getStringExtra("PGNAME"))
    }

    /** Apply tapped with no code typed leaves Apply working for a typed code. */
    @Test
    fun applyWithNoCodeKeepsApplyEnabled() {
        signedInWithCart("2", "upi", "/consumerbe/api/v2/cart?machineId=1", """[{"slotId":101,"count":1}]""")
        val coupons = open(CouponActivity::class.java) { putExtra("PGNAME", "upi") }
        waitFor("coupon lists") { coupons.findViewById<RecyclerView>(R.id.coupon_recylerview_not_applicable).adapter?.itemCount == 3 }
        coupons.findViewById<View>(R.id.apply_coupon).performClick()
        assertTrue(coupons.findViewById<View>(R.id.apply_coupon).isClickable)
    }

    private companion object {
        const val MOBILE = "9876543210"
        const val USER = 101
        /**
         * Machine id 1 with every other field null, matching the machineId=1 of the seeding
         * requests.
         */
        val MACHINE = RecentVMResponse(1, null, null, null, null, null, null, null)
    }
}
