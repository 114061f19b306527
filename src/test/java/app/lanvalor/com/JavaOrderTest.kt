/*
 * Exercises the machine menu, cart and checkout flow after each test's @Before sign-in with a
 * fresh backend. openMachineMenu and openCheckout hand off to JavaScreens. The tests click, drain
 * the main looper, and compare the screens with backend orders, points and stock. waitFor is a
 * local loop that polls while network work finishes on other threads. Static fields on
 * CreateOrderActivity and Constants outlive a test, so the sort test puts the sort setting back
 * afterwards.
 */
package app.lanvalor.com

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.activities.Fragment.OneFragment
import app.lanvalor.com.datamanager.SaveDataManager
import app.lanvalor.com.placeorder.CreateOrderActivity
import app.lanvalor.com.placeorder.OrderCheckOutBottomSheetFragment
import app.lanvalor.com.placeorder.OrderConfirmBottomSheetFragment
import app.lanvalor.com.ui.Payment.SelectPaymentActivity
import app.lanvalor.com.utils.Constants
import app.lanvalor.com.utils.SocketService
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
        backend = TestBackend.fresh()
        // As OTPVerificationActivity.onContinueClick stores a login (AsyncTasks on the pool, Picasso's provider).
        JavaScreens.signIn(app, backend)
    }

    @Test
    fun browseMachineAndFillCart() {
        val menu = openMachineMenu()
        assertEquals("Tech Park Tower A", menu.findViewById<TextView>(R.id.toolbar_heading).text.toString())
        // The menu list is read from a static field on CreateOrderActivity, not from the
        // activity's view tree.
        val list = CreateOrderActivity.mTodaysSpecialRecyclerView
        val chips = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(JavaScreens.texts(chips).contains("Masala Chips 50g"))
        // The add button sits inside the item's add/subtract card, so the click goes there and not
        // to the row.
        chips.findViewById<View>(R.id.card_add_sub_view).findViewById<View>(R.id.item_selector_add).performClick()
        idle()
        // The count is trimmed because the label may carry padding spaces.
        assertEquals("1", menu.findViewById<TextView>(R.id.proceedtopay_bottombar_item_count_tv).text.toString().trim())
    }

    /** A menu that is closed no longer takes the payment result. */
    @Test
    fun aClosedMenuTakesNoPaymentResult() {
        // Stores the preferences the menu screen reads, since it is built directly here without
        // going through sign-in or machine selection.
        SaveDataManager.getInstance(app).apply { setFirstTime("no"); setLastVMId("1") }
        // Takes the menu through its whole lifecycle to destroy.
        Robolectric.buildActivity(CreateOrderActivity::class.java, Intent(app, CreateOrderActivity::class.java)).setup().pause().stop().destroy()
        // After destroy, no receiver is registered any more for the broadcast action that carries
        // the payment result.
        assertEquals(0, shadowOf(app).getReceiversForIntent(Intent("com.example.broadcasttest")).size)
    }

    @Test
    fun checkOutAndPayPickUpOrderWithPoints() {
        val menu = openMachineMenu()
        val sheet = openCheckout(menu)
        // With 10 points or more the checkout offers them first.
        val pay = waitFor { sheet.findViewById<TextView>(R.id.tv_proceedtopay_bottombar_proceed_fragment).takeIf { it.text.trim() == "Pay with Lanvalor Points" } }
        pay.performClick()

        val confirm = waitFor { menu.supportFragmentManager.fragments.filterIsInstance<OrderConfirmBottomSheetFragment>().firstOrNull()?.view }
        // single() fails unless exactly one order was placed.
        val order = backend.javaOrders().single()
        assertEquals("PAID", order["paymentStatus"].asString)
        assertEquals(order["dcCode"].asString, confirm.findViewById<TextView>(R.id.tv_code).text.toString())
        // The points balance left after paying is checked on the backend.
        assertEquals(17.5, backend.pointsOf("9876543210"), 0.001)
        // A paid order empties the cart, so the bottom bar count goes back to 0.
        assertEquals("0", menu.findViewById<TextView>(R.id.proceedtopay_bottombar_item_count_tv).text.toString().trim())
    }

    @Test
    fun changeToUpiAppPaymentConfirmedOnThePaymentStatusSocket() {
        SaveDataManager.getInstance(app).setLastItemQuanity("2") // the machine's vend limit, as the machine finder stores it
        val menu = openMachineMenu()
        // The count of 2 stays within the vend limit stored above.
        val sheet = openCheckout(menu, 2)
        sheet.findViewById<View>(R.id.change).performClick()
        // Change opens the payment picker for a result; the test builds the picker itself from
        // that request.
        val change = shadowOf(menu).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SelectPaymentActivity::class.java, change.intent).setup().get()
        picker.findViewById<View>(R.id.other_upi).performClick()
        // Returns the picker's result to the menu, which passes the new payment method to the
        // checkout.
        shadowOf(menu).receiveResult(change.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        // The checkout sheet is looked up again rather than reused, and the wait lasts until its
        // pay label shows the UPI choice.
        waitFor { checkout(menu)?.view?.findViewById<TextView>(R.id.tv_proceedtopay_bottombar_proceed_fragment)?.takeIf { it.text == "Pay with Other UPI Apps" } }.performClick()
        // Paying with a UPI app starts a service whose intent carries the order id.
        val waiting = waitFor { shadowOf(menu).nextStartedService }
        val order = backend.javaOrders().single()
        assertEquals(order["orderId"].asString, waiting.getStringExtra("orderId"))
        // Robolectric does not run started services by itself, so the service is built from that
        // same intent and started by hand.
        val socket = Robolectric.buildService(SocketService::class.java, waiting).create().startCommand(0, 1)
        backend.payJavaOrder(order["orderId"].asString) // the UPI app pays; the billing stand-in itself never does

        val confirm = waitFor { menu.supportFragmentManager.fragments.filterIsInstance<OrderConfirmBottomSheetFragment>().firstOrNull()?.view }
        assertEquals(order["dcCode"].asString, confirm.findViewById<TextView>(R.id.tv_code).text.toString())
        assertEquals("\u20B950.0", confirm.findViewById<TextView>(R.id.order_checout_total).text.toString()) // 2 chips at 25
        assertEquals("0", menu.findViewById<TextView>(R.id.proceedtopay_bottombar_item_count_tv).text.toString().trim())
        // Destroys the service so it does not stay running after the test.
        socket.destroy()
    }

    @Test
    fun outOfStockAtCheckout() {
        val menu = openMachineMenu()
        backend.setStock(1, 101, 0) // another buyer takes the last chips meanwhile
        val sheet = openCheckout(menu)
        waitFor { sheet.findViewById<TextView>(R.id.error).takeIf { it.text == "Some Item(s) is out of stock" && it.visibility == View.VISIBLE } }
        // The total shows 0.0 with a trailing space when the item is out of stock.
        assertEquals("\u20B90.0 ", sheet.findViewById<TextView>(R.id.order_checout_total).text.toString())
        // No order is placed for an out-of-stock cart.
        assertTrue(backend.javaOrders().isEmpty())
    }

    /** A stock check answered with a failure (the session ended meanwhile) leaves the checkout open, its progress hidden, and places no order. */
    @Test
    fun stockCheckFailureReplyAtCheckout() {
        val menu = openMachineMenu()
        // Waits until the wallet balance is stored, so the menu's loading has finished before the
        // session is dropped.
        waitFor { SaveDataManager.getInstance(app).otherWalletBalamce }
        backend = TestBackend.fresh() // the stand-in forgets the session: the stock check answers "Session expired"
        val sheet = openCheckout(menu)
        // A failure reply hides the progress bar rather than leaving it spinning.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.progressBar).visibility)
        assertTrue(backend.javaOrders().isEmpty())
    }

    /** Sort "Low to High" orders the menu by price as numbers (chips at 25 first, the biryani at 129 last). */
    @Test
    fun sortLowToHighOrdersTheMenuByPrice() {
        val menu = openMachineMenu()
        try {
            menu.findViewById<View>(R.id.chooser_filter_iv).performClick()
            idle()
            javaLayout(menu.window.decorView)
            val sort = waitFor { menu.supportFragmentManager.fragments.filterIsInstance<OneFragment>().lastOrNull()?.view }
            sort.findViewById<View>(R.id.low_to_high).performClick()
            // Sorting takes effect only after the apply button, which is reached through a static
            // field.
            CreateOrderActivity.applyAppComapctView.performClick()
            idle()
            javaLayout(menu.window.decorView)
            val list = CreateOrderActivity.mTodaysSpecialRecyclerView
            // The !! fails if any item has no laid-out holder, so every menu item must be on
            // screen.
            val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            // each row's offer price: the list row's or the grid card's
            val prices = rows.map { (it.findViewById<TextView?>(R.id.todays_special_selling_price_tv) ?: it.findViewById(R.id.food_price)).text.toString() }
            assertEquals(listOf("\u20B925.0", "\u20B955.0", "\u20B970.0", "\u20B9129.0"), prices)
        } finally {
            Constants.SORT_BY_PRICE = 0 // a process-wide setting; the next test's menu starts unsorted
        }
    }

    /**
     * Among the checkout fragments that are attached, the most recently added one is returned;
     * instances no longer added are skipped.
     */
    private fun checkout(menu: CreateOrderActivity) =
        menu.supportFragmentManager.fragments.filterIsInstance<OrderCheckOutBottomSheetFragment>().lastOrNull { it.isAdded }

    private fun openMachineMenu() = JavaScreens.machineMenu(app)

    private fun openCheckout(menu: CreateOrderActivity, count: Int = 1) = JavaScreens.checkout(app, menu, count)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Drains the main looper, then checks; it returns the first non-null value. It polls every 50
     * ms for up to 10 s of wall-clock time and throws AssertionError once the time is up.
     */
    private fun <T> waitFor(what: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            what()?.let { return it }
            // The sleep gives background threads time to deliver their replies to the main looper.
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
