/*
 * Drives the older payment screens end to end with Robolectric against TestBackend. Each test
 * signs in through JavaScreens.signIn, then builds one activity at a time from the Intent the
 * previous screen started, and hands results back with receiveResult as the system would between
 * screens. Network answers come on other threads, so every step polls with waitFor or javaWaitFor,
 * both of which idle the main looper between checks. The tests cover linking the Paytm wallet and
 * the business account, recharges by UPI and by card and when they are credited, and how an
 * amount, a coupon or a pending result stays with its own recharge screen.
 */
package app.lanvalor.com

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.datamanager.SaveDataManager
import app.lanvalor.com.ui.Payment.PaytmOTPVerificationActivity
import app.lanvalor.com.ui.Payment.SelectPaymentActivity
import app.lanvalor.com.ui.Payment.VerifyEmailActivity
import app.lanvalor.com.ui.Payment.AddMoneyActivity
import app.lanvalor.com.ui.Payment.AddMoneyPaymentOptionActivity
import app.lanvalor.com.ui.Payment.TransactionHistoryActivity
import androidx.recyclerview.widget.RecyclerView
import app.lanvalor.com.ui.Payment.VerifyOTPActivity
import android.provider.Settings
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import app.lanvalor.com.utils.SocketService
import app.lanvalor.com.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older Java payment screens against the backend stand-in, signed in the Java way (SaveDataManager token and phone). */
@RunWith(RobolectricTestRunner::class)
class JavaPaymentsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val mobile = "9876543210"
    /**
     * JUnit makes a new instance of the class for each test method, so every test gets its own
     * fresh backend with the same starting balances.
     */
    private val backend = TestBackend.fresh()

    private fun signIn(mobileNo: String = mobile) = JavaScreens.signIn(app, backend, mobileNo)

    /**
     * Polls for up to 15 s. It checks ok() before the first idle, so a condition that already
     * holds returns at once. Otherwise it sleeps 50 ms and then runs whatever the main looper has
     * queued, which is where Volley and AsyncTask answers land.
     */
    private fun waitFor(what: String, ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!ok()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun linkPaytmThenPickPointsAsTheDefault() {
        signIn()
        val picker = Robolectric.buildActivity(SelectPaymentActivity::class.java,
            Intent(app, SelectPaymentActivity::class.java).putExtra("comingFrom", "CreateOrderActivity")).setup()
        val select = picker.get()
        select.findViewById<TextView>(R.id.link_account).performClick()
        // The link screen is started for a result, so it is read from the started-for-result
        // queue, and its intent is kept to match the result delivered later.
        val link = shadowOf(select).nextStartedActivityForResult
        assertEquals(PaytmOTPVerificationActivity::class.java.name, link.intent.component?.className)

        val otpScreen = Robolectric.buildActivity(PaytmOTPVerificationActivity::class.java, link.intent).setup().get()
        // Both must hold before the pin is typed. The backend must have issued the OTP, and the
        // screen must have stored its tempState, which the continue step depends on.
        waitFor("the Paytm OTP") { backend.otpFor(mobile) != null && SaveDataManager.getInstance(app).tempState != null }
        otpScreen.findViewById<EditText>(R.id.txt_pin_entry).setText(backend.otpFor(mobile))
        otpScreen.findViewById<android.view.View>(R.id.btn_continue).performClick()
        waitFor("the wallet link") { otpScreen.isFinishing }
        val linked = shadowOf(otpScreen)
        assertEquals(Activity.RESULT_OK, linked.resultCode)
        // The linked screen returns the Paytm wallet balance, "320.0", as its result string.
        assertEquals("320.0", linked.resultIntent.getStringExtra("result"))

        // Delivers the link screen's result to the picker. The pause and resume that follow give
        // the picker a new onResume before its balances are awaited.
        shadowOf(select).receiveResult(link.intent, linked.resultCode, linked.resultIntent)
        picker.pause().resume()
        // The rupee sign is followed by the points balance, 42.5, which is the starting points of
        // the fresh backend for this number.
        waitFor("the points balance") { select.findViewById<TextView>(R.id.lanvalor_link_account).text.toString() == "Balance \u20B942.5" }
        assertEquals("Balance \u20B9320.0", select.findViewById<TextView>(R.id.paytm_balance).text.toString())

        select.findViewById<android.view.View>(R.id.ll_curr_location).performClick()
        // Tapping the points row ends the picker with "WALLET_LOYALTY" as the chosen default.
        assertEquals("WALLET_LOYALTY", shadowOf(select).resultIntent.getStringExtra("result"))
        assertEquals(true, select.isFinishing)
    }

    @Test
    fun linkBusinessAccountByEmailCodeThenUnlinkIt() {
        signIn("9123456780")
        // Fixes the ANDROID_ID so the device id the email link reads is a known value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robo-device-7")
        val emailScreen = Robolectric.buildActivity(VerifyEmailActivity::class.java).setup().get()
        emailScreen.findViewById<EditText>(R.id.mobilenumber).setText("ravi@acme.example")
        emailScreen.findViewById<android.view.View>(R.id.btn_continue).performClick()
        waitFor("the email code") { emailScreen.isFinishing }
        val toCode = shadowOf(emailScreen).nextStartedActivity
        assertEquals(VerifyOTPActivity::class.java.name, toCode.component?.className)

        val codeScreen = Robolectric.buildActivity(VerifyOTPActivity::class.java, toCode).setup().get()
        val code = backend.emailCodeFor("ravi@acme.example")
        val pin = codeScreen.findViewById<EditText>(R.id.txt_pin_entry)
        // Types a six-digit code that can never equal the backend's code. If the real code is all
        // zeros it types all ones, otherwise all zeros, so the first try is always wrong.
        pin.setText(if (code == "000000") "111111" else "000000")
        codeScreen.findViewById<android.view.View>(R.id.btn_continue).performClick()
        waitFor("the wrong-code answer") { ShadowToast.getTextOfLatestToast() == "Incorrect code. Please try again" }
        // The wrong code must leave the account unlinked, and the right one must then link it.
        assertEquals(false, backend.walletsFor(102)["businessLinked"])
        pin.setText(code)
        codeScreen.findViewById<android.view.View>(R.id.btn_continue).performClick()
        waitFor("the link") { codeScreen.isFinishing }
        assertEquals(true, backend.walletsFor(102)["businessLinked"])
        // A new SaveDataManager reads the same preferences. Linking the business account makes
        // BUSINESS_WALLET the default payment.
        assertEquals("BUSINESS_WALLET", SaveDataManager(codeScreen).isDefaultPayment)

        val select = Robolectric.buildActivity(SelectPaymentActivity::class.java, shadowOf(codeScreen).nextStartedActivity).setup().get()
        // Calls the popup-menu handler directly with a fake item, so no menu has to be inflated or
        // shown.
        select.onMenuItemClick(RoboMenuItem(R.id.unlink_account))
        waitFor("the unlink") { select.isFinishing }
        assertEquals("Business Payments unlinked", ShadowToast.getTextOfLatestToast())
        assertEquals(false, backend.walletsFor(102)["businessLinked"])
    }

    @Test
    fun walletHistoryThenRechargeByUpiAppShowsThePopup() {
        signIn()
        SaveDataManager.getInstance(app).setOtherWalletBalamce("42.5") // cached by the payment screens' balance check
        val history = Robolectric.buildActivity(TransactionHistoryActivity::class.java,
            Intent(app, TransactionHistoryActivity::class.java).putExtra("comingfrom", "Lanvalor Points")).setup().get()
        val rows = history.findViewById<RecyclerView>(R.id.rv_transaction_list)
        waitFor("the points history") { rows.adapter?.itemCount == 2 }
        history.findViewById<android.view.View>(R.id.recharge).performClick()
        val toAddMoney = shadowOf(history).nextStartedActivity
        assertEquals(AddMoneyActivity::class.java.name, toAddMoney.component?.className)

        val addMoney = Robolectric.buildActivity(AddMoneyActivity::class.java, toAddMoney).setup().get()
        addMoney.findViewById<EditText>(R.id.edt_amount).setText("100")
        addMoney.findViewById<android.view.View>(R.id.add_balance).performClick()
        // The amount screen starts the options screen for a result, so the chosen method comes
        // back through receiveResult.
        val toOptions = shadowOf(addMoney).nextStartedActivityForResult
        assertEquals(AddMoneyPaymentOptionActivity::class.java.name, toOptions.intent.component?.className)
        val options = Robolectric.buildActivity(AddMoneyPaymentOptionActivity::class.java, toOptions.intent).setup().get()
        options.findViewById<android.view.View>(R.id.other_upi).performClick()
        assertEquals("UPI", shadowOf(options).resultIntent.getStringExtra("result"))

        shadowOf(addMoney).receiveResult(toOptions.intent, Activity.RESULT_OK, shadowOf(options).resultIntent)
        // singleOrNull stays null while there are no orders or more than one, so this waits until
        // exactly one recharge order exists.
        val order = javaWaitFor { backend.rechargeOrdersOf(101).singleOrNull() }
        assertEquals("PAYTM_UPI", order.get("paymentGateway").asString)
        // Started activities are one list for all screens; the options screen may have started others meanwhile.
        val chooser = javaWaitFor { generateSequence { shadowOf(addMoney).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER } }
        // The chooser carries the UPI intent in EXTRA_INTENT. The "am" parameter of its URI holds
        // the amount with two decimals, so "100" becomes "100.00".
        val upiLink = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data!!
        assertEquals("100.00", upiLink.getQueryParameter("am"))
        // The device runs the payment-status service the screen started; the billing stand-in is paid by the test only.
        val status = Robolectric.buildService(SocketService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        backend.payRecharge(order.get("orderId").asString)
        // The success popup is recognised as the showing dialog that has an OK button. Points then
        // read 142.5, which is the starting 42.5 plus the 100 recharged.
        val popup = javaWaitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<android.view.View>(R.id.button_ok) != null } }
        assertEquals(142.5, backend.pointsOf(mobile), 0.001)
        popup.findViewById<android.view.View>(R.id.button_ok).performClick()
        status.destroy()
        // After OK the amount screen reopens the history. The started-activity queue is drained
        // until that intent is found.
        val back = Robolectric.buildActivity(TransactionHistoryActivity::class.java,
            generateSequence { shadowOf(addMoney).nextStartedActivity }.first { it.component?.className == TransactionHistoryActivity::class.java.name }).setup().get()
        val newRows = back.findViewById<RecyclerView>(R.id.rv_transaction_list)
        waitFor("the recharge in the history") { newRows.adapter?.itemCount == 3 }
    }

    /** The recharge screen: a too-long amount gets the range message; Remove resets the applied coupon's row; a coupon chosen on an earlier recharge screen is not sent by a new one, nor does that screen take the payment result. */
    @Test
    fun rechargeAmountAndCouponStayWithTheirScreen() {
        signIn()
        // The controller is kept so this screen can later be paused, stopped and destroyed as if
        // the user had left it.
        val first = Robolectric.buildActivity(AddMoneyActivity::class.java).setup()
        val addMoney = first.get()
        val amount = addMoney.findViewById<EditText>(R.id.edt_amount)
        // Eleven digits is far above 10000, so the range toast shows and no options screen is
        // started, which the assertNull checks.
        amount.setText("99999999999")
        addMoney.findViewById<android.view.View>(R.id.add_balance).performClick()
        assertEquals("Amount should be in range of 10 to 10000", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(addMoney).nextStartedActivityForResult)

        amount.setText("600")
        val offers = addMoney.findViewById<RecyclerView>(R.id.rv_offer_list)
        // Once the amount is 600, the screen lists two recharge coupons. The whole window is laid
        // out so the first coupon's row is bound.
        waitFor("the recharge coupons") { offers.adapter?.itemCount == 2 }
        javaLayout(addMoney.window.decorView)
        val select = offers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.select)
        select.performClick()
        assertEquals(app.getString(R.string.applied), select.text.toString())
        addMoney.findViewById<android.view.View>(R.id.tv_remove_coupon).performClick()
        assertEquals(app.getString(R.string.select), select.text.toString())

        select.performClick() // chosen again, then the screen is left
        first.pause().stop().destroy()
        val next = Robolectric.buildActivity(AddMoneyActivity::class.java).setup().get()
        // Only one receiver answers the add-money broadcast, which means the destroyed screen's
        // receiver was unregistered and only the new screen's is left.
        assertEquals(1, shadowOf(app).getReceiversForIntent(Intent("com.example.broadcasttest.addmoney")).size) // the left screen's went
        next.findViewById<EditText>(R.id.edt_amount).setText("100")
        next.findViewById<android.view.View>(R.id.add_balance).performClick()
        // getIntExtra gives -1 only when the extra is missing. The assertion therefore requires
        // couponCode to be present and 0, meaning no coupon chosen on the earlier screen.
        assertEquals(0, shadowOf(next).nextStartedActivityForResult.intent.getIntExtra("couponCode", -1))
    }

    /** Unlinking the business account on a recharge's payment options restarts that screen with the recharge's pending result handed on to the new copy. */
    @Test
    fun unlinkOnTheRechargeOptionsKeepsTheRechargeWaiting() {
        signIn()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-asha-01") // the device the account was linked on
        val addMoney = Robolectric.buildActivity(AddMoneyActivity::class.java).setup().get()
        addMoney.findViewById<EditText>(R.id.edt_amount).setText("100")
        addMoney.findViewById<android.view.View>(R.id.add_balance).performClick()
        val toOptions = shadowOf(addMoney).nextStartedActivityForResult
        val options = Robolectric.buildActivity(AddMoneyPaymentOptionActivity::class.java, toOptions.intent).setup().get()
        options.onMenuItemClick(RoboMenuItem(R.id.unlink_account))
        waitFor("the unlink") { options.isFinishing }
        assertEquals(false, backend.walletsFor(101)["businessLinked"])
        // The options screen restarts itself after the unlink. Started intents are drained until
        // its new copy is found.
        val again = generateSequence { shadowOf(options).nextStartedActivity }.first { it.component?.className == AddMoneyPaymentOptionActivity::class.java.name }
        // FLAG_ACTIVITY_FORWARD_RESULT passes the recharge's pending result on to the new copy, so
        // the result still reaches the amount screen.
        assertTrue(again.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
    }

    @Test
    fun rechargeByCardGoesToRazorpayAndIsCapturedOnlyOncePaid() {
        signIn()
        // The machine menu (CreateOrderActivity.getConfig) fetches the config's Razorpay key before any payment.
        JavaScreens.machineMenu(app)
        // ifEmpty turns a blank key into null, so this waits until the menu's config fetch has
        // filled RAZORPAY_KEY.
        javaWaitFor { Constants.RAZORPAY_KEY.ifEmpty { null } }
        val addMoney = Robolectric.buildActivity(AddMoneyActivity::class.java).setup().get()
        addMoney.findViewById<EditText>(R.id.edt_amount).setText("250")
        addMoney.findViewById<android.view.View>(R.id.add_balance).performClick()
        val toOptions = shadowOf(addMoney).nextStartedActivityForResult
        val options = Robolectric.buildActivity(AddMoneyPaymentOptionActivity::class.java, toOptions.intent).setup().get()
        options.findViewById<android.view.View>(R.id.ll_razor_pay_debit_card).performClick()
        shadowOf(addMoney).receiveResult(toOptions.intent, Activity.RESULT_OK, shadowOf(options).resultIntent)
        // The checkout activity is matched by its class name string, and the drain stops once
        // Razorpay has been started.
        javaWaitFor { generateSequence { shadowOf(addMoney).nextStartedActivity }.firstOrNull { it.component?.className == "com.razorpay.CheckoutActivity" } }
        val order = backend.rechargeOrdersOf(101).single()
        assertEquals("RAZORPAY", order.get("paymentGateway").asString)

        // Razorpay reports a payment the billing stand-in has not had: the capture is refused.
        addMoney.onPaymentSuccess("pay_T1")
        // The refusal toast names the order, and nothing has been credited yet.
        waitFor("the refused capture") { ShadowToast.getTextOfLatestToast() == "Payment not received for order " + order.get("orderId").asString }
        backend.payRecharge(order.get("orderId").asString) // test-only: the billing stand-in has it paid
        // The same payment id is reported again. Now that the order is paid, it is captured and
        // points read 292.5, which is 42.5 plus 250.
        addMoney.onPaymentSuccess("pay_T1")
        javaWaitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<android.view.View>(R.id.button_ok) != null } }
        assertEquals(292.5, backend.pointsOf(mobile), 0.001)
    }
}
