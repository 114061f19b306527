/*
 * Drives the payment screens under Robolectric against the Backend from TestBackend.fresh(). Each
 * test launches an activity, or MainActivity's profile tab, and taps views. It then idles the main
 * looper through waitFor until an asynchronous result shows, and checks both the UI and the
 * backend's recorded wallets, orders and cart. The @Before step gives every test a new backend, a
 * session for user 101, a started Segment client and cleared cart statics, so no state passes
 * between tests through the app's singletons. Started screens are read from Robolectric's single
 * started-activity queue into startedSoFar. Dialogs are found by tag across child fragment
 * managers because pages show them from nested fragments.
 */
package app.lanvalor.com

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.com.utils.BaseApplication
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.Payment.AddMoneyFragment
import app.lanvalor.com.com.view.ui.Payment.BPLinkActivity
import app.lanvalor.com.com.view.ui.Payment.LinkSudexoActivity
import app.lanvalor.com.com.view.ui.Payment.PaymentOptionActivity
import app.lanvalor.com.com.view.ui.Payment.PaytmLinkActivity
import app.lanvalor.com.com.view.ui.Payment.RechargeActivity
import app.lanvalor.com.com.view.ui.Payment.VerifyBPOTPActivity
import app.lanvalor.com.com.view.ui.home.MainActivity
import com.goodiebag.pinview.Pinview
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.razorpay.CheckoutActivity
import com.segment.analytics.Analytics
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** Payment options, wallet linking (Paytm, Business Payments, Sodexo), balances, unlinking and points recharge. */
@RunWith(RobolectricTestRunner::class)
class PaymentsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Reassigned in signIn before each test; every assertion about wallets, OTPs, carts and orders
     * reads this instance.
     */
    private lateinit var backend: Backend

    @Before
    fun signIn() {
        backend = TestBackend.fresh()
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET) // granted at install on a device
        // User 101 with this mobile is the account most tests assert on; tests that need another
        // account call signInAs again, which overwrites these same session keys.
        signInAs("9876543210", 101, "android-asha-01")
        segmentStarted()
        // The app keeps the cart's machine and counts in statics; a new test starts without them.
        BaseApplication.map = null
        BaseApplication.cartVM = null
        BaseApplication.currentVM = null
    }

    /**
     * Segment's Analytics singleton outlives a test, but each test's main looper starts empty: when its start-up
     * message (settings -> integrations) was posted at the end of an earlier test it is lost, and every later
     * track() fails on the main thread. Deliver that message here if it went missing.
     */
    private fun segmentStarted() {
        val analytics = Analytics.with(app)
        // Private fields read by reflection: integrations stays null until start-up completes, and
        // projectSettings holds the settings that start-up builds them from.
        val integrations = Analytics::class.java.getDeclaredField("integrations").apply { isAccessible = true }
        val settings = Analytics::class.java.getDeclaredField("projectSettings").apply { isAccessible = true }
        // Bounded to 10 s of wall-clock time; if integrations never appear, the loop just ends and
        // setup carries on without failing.
        val end = System.currentTimeMillis() + 10_000
        while (integrations.get(analytics) == null && System.currentTimeMillis() < end) {
            // Read before the sleep and idle, so the manual start only runs when settings were
            // already loaded and one more idle pass still built no integrations.
            val loaded = settings.get(analytics)
            Thread.sleep(50)
            idle()
            // The second null check avoids initializing twice when the idle() above delivered the
            // pending message after all.
            if (loaded != null && integrations.get(analytics) == null) {
                // single() throws if the method is absent or overloaded, which makes setup fail at
                // once instead of leaving tracking broken.
                Analytics::class.java.declaredMethods.single { it.name == "performInitializeIntegrations" }
                    .apply { isAccessible = true }.invoke(analytics, loaded)
            }
        }
    }

    /** What the app's login saves, plus the device id that the profile and orders screens save. */
    private fun signInAs(mobile: String, userId: Int, deviceId: String) {
        // The token every API call from the screens presents; backend.sessionFor issues it for
        // this mobile.
        SessionManager.saveJWTToken(app, backend.sessionFor(mobile))
        SessionManager.saveUserID(app, userId)
        SessionManager.savePhoneNumber(app, mobile)
        // anUnlinkTheServerRefusesKeepsTheLink and aRecreatedUnlinkDialogStillAnswersItsPage
        // overwrite this key afterwards to act as a device other than the one that linked.
        SessionManager.saveString(app, "deviceId", deviceId)
    }

    private fun idle() = idleMain()

    /**
     * Polls for up to 15 s. Each round idles the main looper first, so posted callbacks and
     * delivered network results run before done() is checked. The 20 ms sleep lets background
     * threads progress. Unlike ProfileTest's until, an exception thrown by done() is not caught
     * and ends the test.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /**
     * setup() runs create, start, post-create, resume and visible, so the returned activity has
     * its views and its onResume work already issued.
     */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Writes the whole code into the Pinview's first child EditText rather than one digit per box.
     */
    private fun View.typePin(text: String) = (findViewById<Pinview>(R.id.pinview).getChildAt(0) as EditText).setText(text)
    /**
     * nextStartedActivity removes what it returns, so intents drained here are kept; without this
     * list a second started() call would miss a screen that an earlier call already consumed.
     * JUnit builds a new instance per test, so the list starts empty each time.
     */
    private val startedSoFar = mutableListOf<Intent>()

    /** The last screen of this type that the app started (the started-activity record is one for all activities). */
    private fun Activity.started(type: Class<*>): Intent? {
        // Drains the queue until nextStartedActivity returns null, at which point the elvis break
        // ends the loop.
        while (true) startedSoFar.add(shadowOf(this).nextStartedActivity ?: break)
        // Matches by class name and takes the last match, so after repeated starts the newest
        // intent wins; returns null if that screen has not been started in this test.
        return startedSoFar.lastOrNull { it.component?.className == type.name }
    }
    /**
     * Waits for Razorpay's checkout, which opens once the recharge's status socket is connected. A test that ended before
     * would leave that socket to open it among the next test's screens.
     */
    private fun Activity.checkoutOpened() = waitFor("Razorpay's checkout") { started(CheckoutActivity::class.java) != null }
    /**
     * Text of the most recent toast, or null if none has been shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
    /** A fragment by tag, in this manager or in a child manager of one of its fragments (a dialog shown by a page). */
    private fun FragmentManager.find(tag: String): DialogFragment? =
        findFragmentByTag(tag) as DialogFragment? ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.find(tag) }

    /**
     * Calls the backend directly as the user, bypassing the app, to seed a cart or read a balance.
     * A null json sends no body, which OkHttp allows for GET. The body is read as a string and the
     * response closed by use; the !! throws if there is no body.
     */
    private fun userCall(mobileJwt: String, method: String, path: String, json: String?) =
        OkHttpClient().newCall(Request.Builder().url(backend.url() + path).header("Authorization", "Bearer $mobileJwt")
            .method(method, json?.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    @Test
    fun choosingTheDefaultReturnsItAndSavesItInTheSession() {
        val options = launch(PaymentOptionActivity::class.java)
        // Waits on the points figure because both balances load asynchronously; 42.5 points and
        // 1240.0 business balance are user 101's figures throughout this file.
        waitFor("points balance") { options.text(R.id.lanvalor_wallet_desc).contains("42.5") }
        assertTrue(options.text(R.id.business_payment_desc).contains("1240.0"))
        options.click(R.id.lanvalor_wallet)
        // The options screen returns result code 123 for a chosen method. pgId "9" is the points
        // wallet, the same id whose balance endpoint is read at the end of this file.
        assertEquals(123, shadowOf(options).resultCode)
        assertEquals("9", shadowOf(options).resultIntent.getStringExtra("pgId"))
        assertEquals(42.5, shadowOf(options).resultIntent.getDoubleExtra("points", 0.0), 0.0)
        assertEquals("lanvalor points", SessionManager.getString(app, "pgname"))
        assertTrue(options.isFinishing)
    }

    @Test
    fun paytmLinksWithTheResentOtp() {
        val paytm = launch(PaytmLinkActivity::class.java)
        // The countdown text on the resend label shows that the first OTP request has finished.
        waitFor("OTP sent") { paytm.text(R.id.resend_otp).contains("Resend in") }
        val first = backend.otpFor("9876543210")
        // Advances the main looper's clock by 61 s without sleeping, so the resend countdown
        // expires and the label becomes a clickable span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        val resend = paytm.findViewById<TextView>(R.id.resend_otp)
        (resend.text as Spanned).getSpans(0, resend.text.length, ClickableSpan::class.java).single().onClick(resend)
        // Both conditions must hold: the backend issued a new code and the countdown restarted.
        // This makes the code typed next the second one.
        waitFor("second OTP") { backend.otpFor("9876543210") != first && resend.text.contains("Resend in") }
        paytm.window.decorView.typePin(backend.otpFor("9876543210")!!)
        paytm.click(R.id.btn_continue)
        waitFor("payment options again") { paytm.started(PaymentOptionActivity::class.java) != null }
        assertEquals(true, backend.walletsFor(101)["paytmLinked"])
        // The options screen must carry FLAG_ACTIVITY_FORWARD_RESULT so that the method chosen
        // there goes back to whoever opened the link screen.
        assertTrue(paytm.started(PaymentOptionActivity::class.java)!!.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
    }

    @Test
    fun aWrongPaytmOtpLinksNothing() {
        val paytm = launch(PaytmLinkActivity::class.java)
        waitFor("OTP sent") { paytm.text(R.id.resend_otp).contains("Resend in") }
        // Adds one modulo 1,000,000 and pads to six digits, so the code always differs from the
        // real one yet keeps its length; for example, 999999 becomes 000000.
        val wrong = String.format("%06d", (backend.otpFor("9876543210")!!.toInt() + 1) % 1_000_000)
        paytm.window.decorView.typePin(wrong)
        paytm.click(R.id.btn_continue)
        // Any toast counts as the refusal; the two assertions below check that nothing was linked.
        waitFor("the refusal") { toast() != null }
        assertEquals(false, backend.walletsFor(101)["paytmLinked"])
        assertNull(paytm.started(PaymentOptionActivity::class.java))
    }

    @Test
    fun businessPaymentsLinkFromPaymentOptions() {
        // User 102 starts with business payments unlinked; this replaces the session user set in
        // signIn.
        signInAs("9123456780", 102, "android-vikram-01")
        val email = launch(BPLinkActivity::class.java)
        email.window.decorView.type(R.id.enterEmail, "vikram.shah@acme.example")
        email.click(R.id.linkaccount)
        waitFor("OTP screen") { email.started(VerifyBPOTPActivity::class.java) != null }
        // Robolectric only records started activities, so the test launches the verify screen
        // itself with the intent the email screen built, keeping its extras.
        val verify = launch(VerifyBPOTPActivity::class.java, email.started(VerifyBPOTPActivity::class.java)!!)
        val first = backend.emailCodeFor("vikram.shah@acme.example")
        // Resending before entering a code checks that the newer code is the one accepted.
        verify.click(R.id.resend_otp)
        waitFor("second code") { backend.emailCodeFor("vikram.shah@acme.example") != first }
        verify.window.decorView.typePin(backend.emailCodeFor("vikram.shah@acme.example")!!)
        verify.click(R.id.btn_continue)
        waitFor("payment options again") { verify.started(PaymentOptionActivity::class.java) != null }
        assertEquals(true, backend.walletsFor(102)["businessLinked"])
    }

    @Test
    fun businessPaymentsLinkFromProfile() {
        signInAs("9123456780", 102, "android-vikram-01")
        SessionManager.setFirstTimeLaunch(app, false)
        // Profile-tab tests give the device an ANDROID_ID, each with its own value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1f00c0ffee0102")
        val main = launch(MainActivity::class.java)
        // Selecting the bottom navigation item is how these tests reach the profile; later pages
        // are then checked through the NavHostFragment's current destination.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.profile
        val nav = (main.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        // findViewById returns null until the profile's layout is attached, so this polls for the
        // row.
        waitFor("profile") { main.findViewById<View>(R.id.bplink) != null }
        main.click(R.id.bplink)
        waitFor("business payment account page") { nav.currentDestination?.id == R.id.businesspaymentaccountFragment }
        main.click(R.id.btn_continue)
        waitFor("email page") { nav.currentDestination?.id == R.id.enterEmailFragment }
        main.window.decorView.type(R.id.enterEmail, "vikram.shah@globex.example")
        main.click(R.id.linkaccount)
        waitFor("OTP page") { nav.currentDestination?.id == R.id.verifyOtpFragment }
        val first = backend.emailCodeFor("vikram.shah@globex.example")
        main.click(R.id.resend_otp)
        waitFor("second code") { backend.emailCodeFor("vikram.shah@globex.example") != first }
        main.window.decorView.typePin(backend.emailCodeFor("vikram.shah@globex.example")!!)
        main.click(R.id.btn_continue)
        waitFor("business payments page") { nav.currentDestination?.id == R.id.businessPaymentMainFragment }
        assertEquals(true, backend.walletsFor(102)["businessLinked"])
    }

    /** The page shows the balance and this month's history (a row drawn), and its unlink is confirmed. */
    private fun <T : FragmentActivity> businessPage(host: T): T {
        // Exact text, including the rupee prefix and one decimal place, as the page formats the
        // balance.
        waitFor("balance") { host.text(R.id.amount) == "₹ 1240.0" }
        val history = host.findViewById<RecyclerView>(R.id.rv)
        waitFor("history") { history.adapter!!.itemCount == 3 } // the 48-day-old one is out of the month
        // RecyclerView creates no child rows until it is measured and laid out, so this forces a
        // pass: exactly 1080 wide and at most 1920 high.
        history.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        history.layout(0, 0, 1080, history.measuredHeight)
        // Row 0 is expected to be order ORD-0994. The ?. chain turns a missing row into the string
        // "null", so the assertion fails with a message instead of throwing.
        assertEquals("ORD-0994", history.getChildAt(0)?.findViewById<TextView>(R.id.oderId)?.text.toString())
        host.click(R.id.unlink)
        // Lets the unlink dialog's transaction commit before it is looked up by tag.
        idle()
        // Confirms the unlink and returns without waiting, so each caller checks either success or
        // refusal itself.
        host.supportFragmentManager.find("Unlink")!!.requireView().findViewById<View>(R.id.confirm_button).performClick()
        return host
    }

    @Test
    fun businessPaymentsFromProfileBalanceHistoryAndUnlink() {
        // pgId 8 is saved as the default method; after a successful unlink the session must hold
        // 9, the points wallet.
        SessionManager.saveString(app, "pgId", "8")
        SessionManager.setFirstTimeLaunch(app, false)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1f00c0ffee0101") // a device has one
        val main = launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.profile
        // linkedBp becoming visible shows that the profile has loaded the linked state.
        waitFor("business payments linked") { main.findViewById<View>(R.id.linkedBp)?.visibility == View.VISIBLE }
        main.click(R.id.bplink)
        businessPage(main)
        // Both checks are needed: the page's unlink button is gone and the profile's link row is
        // back.
        waitFor("back on the profile") { main.findViewById<View>(R.id.unlink) == null && main.findViewById<View>(R.id.bplink) != null }
        assertEquals(false, backend.walletsFor(101)["businessLinked"])
        assertEquals("9", SessionManager.getString(app, "pgId"))
    }

    /**
     * From the profile tab ([linked] shown or not): opens the business payments link's page ([page], ready when
     * [shown]), goes Back to the profile, then opens FAQ and goes Back; the page left behind must not handle that Back.
     */
    private fun businessPageThenFaqAndBack(linked: Boolean, page: Int, shown: (MainActivity) -> Boolean) {
        SessionManager.setFirstTimeLaunch(app, false)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1f00c0ffee0103")
        val main = launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.profile
        val nav = (main.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        // Comparing with linked makes the wait expect the right state: the marker visible for a
        // linked account, hidden otherwise.
        waitFor("profile") { main.findViewById<View>(R.id.bplink) != null && (main.findViewById<View>(R.id.linkedBp).visibility == View.VISIBLE) == linked }
        main.click(R.id.bplink)
        waitFor("the business payments page") { nav.currentDestination?.id == page && shown(main) }
        // Back goes through the dispatcher, so every callback the page registered is exercised.
        main.onBackPressedDispatcher.onBackPressed()
        waitFor("back on the profile") { nav.currentDestination?.id == R.id.profile && main.findViewById<View>(R.id.faq) != null }
        main.click(R.id.faq)
        waitFor("FAQ") { nav.currentDestination?.id == R.id.faqFragment }
        main.onBackPressedDispatcher.onBackPressed() // a left page's handler would run here, on its removed fragment
        // If the left page's callback ran and failed on its removed fragment, the failure would
        // surface during this idle and fail the test.
        idle()
    }

    /** The account page (not linked yet), once left, does not handle a later page's Back. */
    @Test
    fun businessPaymentAccountPageLeftHandlesNoLaterBack() {
        // User 102 is unlinked, so the link row opens the account page, which needs no further
        // readiness check.
        signInAs("9123456780", 102, "android-vikram-01")
        businessPageThenFaqAndBack(false, R.id.businesspaymentaccountFragment) { true }
    }

    /** The business payments page (linked), once left, does not handle a later page's Back. */
    @Test
    fun businessPaymentsPageLeftHandlesNoLaterBack() {
        // User 101 is linked, so the row opens the payments page, which is ready once the balance
        // shows.
        businessPageThenFaqAndBack(true, R.id.businessPaymentMainFragment) { it.text(R.id.amount) == "₹ 1240.0" }
    }

    @Test
    fun anUnlinkTheServerRefusesKeepsTheLink() {
        SessionManager.saveString(app, "pgId", "8")
        SessionManager.saveString(app, "deviceId", "android-asha-02") // not the device that linked
        // What MainActivity starts for a push with GOTO=Recharge, type=bp.
        val host = businessPage(launch(RechargeActivity::class.java, Intent(app, RechargeActivity::class.java).putExtra("type", "bp")))
        // "Unlinked Failed" is the exact toast the page shows when the server refuses.
        waitFor("refusal") { toast() == "Unlinked Failed" }
        // On refusal the page stays open rather than finishing.
        assertFalse(host.isFinishing)
        assertEquals(true, backend.walletsFor(101)["businessLinked"])
        // The backend recorded the request, yet the link and the saved default pgId 8 both remain.
        assertEquals(true, backend.walletsFor(101)["businessUnlinkRequested"])
        assertEquals("8", SessionManager.getString(app, "pgId"))
    }

    /** An unlink dialog that the system recreates (a rotation) still answers its page. */
    @Test
    fun aRecreatedUnlinkDialogStillAnswersItsPage() {
        SessionManager.saveString(app, "pgId", "8")
        SessionManager.saveString(app, "deviceId", "android-asha-02") // not the device that linked
        // Kept as a controller because recreate() needs it: recreate() destroys the activity and
        // builds a new one from its saved state.
        val controller = Robolectric.buildActivity(RechargeActivity::class.java, Intent(app, RechargeActivity::class.java).putExtra("type", "bp")).setup()
        waitFor("balance") { controller.get().text(R.id.amount) == "₹ 1240.0" }
        controller.get().click(R.id.unlink)
        // The dialog is committed before recreation, so the copy confirmed afterwards is the
        // restored one.
        idle()
        val again = controller.recreate().get()
        idle()
        // The restored dialog belongs to the new activity's manager; the refusal toast proves its
        // confirm still reached the recreated page.
        again.supportFragmentManager.find("Unlink")!!.requireView().findViewById<View>(R.id.confirm_button).performClick()
        waitFor("refusal") { toast() == "Unlinked Failed" }
    }

    @Test
    fun sodexoLinksThroughItsPageAndUnlinks() {
        val options = launch(PaymentOptionActivity::class.java)
        options.click(R.id.link_sudexo)
        waitFor("link page") { options.started(LinkSudexoActivity::class.java) != null }
        val page = launch(LinkSudexoActivity::class.java, options.started(LinkSudexoActivity::class.java)!!)
        // The last URL loaded into the web view is the linking page that the test requests
        // directly.
        val url = shadowOf(page.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl
        // The user agrees on the page; it sends the browser to the app's link.
        val back = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(url).build()).execute().use { it.header("Location") }
        // The Location header, read without following the redirect, is the app's link;
        // SplashActivity receives it as an ACTION_VIEW intent, as a browser would deliver it, and
        // starts the options screen.
        val splash = launch(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        val again = launch(PaymentOptionActivity::class.java, splash.started(PaymentOptionActivity::class.java)!!)
        // Toast texts are matched exactly, trailing space included.
        waitFor("link checked") { toast() == "Sodexo linked successful " }
        waitFor("unlink offered") { again.findViewById<View>(R.id.unlink_sudexo).visibility == View.VISIBLE }
        again.click(R.id.unlink_sudexo)
        waitFor("unlinked") { toast() == "Sodexo Unlink successful " }
        assertEquals(false, backend.walletsFor(101)["sodexoLinked"])
    }

    /** A clear-cart dialog that the system recreates (a rotation) still hands the recharge on to its sheet. */
    @Test
    fun aRecreatedClearCartDialogStillStartsTheRecharge() {
        val jwt = backend.sessionFor("9876543210")
        SessionManager.saveJWTToken(app, jwt)
        // Checkout needs a key in the session; the test saves it as the login would.
        SessionManager.saveString(app, "key", "rzp_test_standin0000")
        // One item in machine 1's cart, so the sheet sees cartItem 1 and asks to clear the cart
        // before recharging.
        userCall(jwt, "PATCH", "/consumerbe/api/v2/cart?machineId=1", """[{"slotId":101,"count":1}]""")
        // Type "dp" opens the points page, whose balance is 42.5.
        val controller = Robolectric.buildActivity(RechargeActivity::class.java, Intent(app, RechargeActivity::class.java).putExtra("type", "dp")).setup()
        waitFor("points balance") { controller.get().text(R.id.amount) == "₹ 42.5" }
        controller.get().click(R.id.recharge)
        idle()
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("add_money") as AddMoneyFragment
        waitFor("cart checked") { sheet.cartItem == 1 }
        sheet.requireView().type(R.id.total_amount, "200")
        sheet.requireView().findViewById<View>(R.id.pay).performClick()
        idle()
        // Recreated while both the sheet and the clear-cart dialog are shown, so the restored
        // dialog must still hand the recharge to the restored sheet.
        val again = controller.recreate().get()
        idle()
        again.supportFragmentManager.find("Clear Cart")!!.requireView().findViewById<View>(R.id.confirm_button).performClick()
        again.checkoutOpened()
        // Exactly one recharge order, with the 200 typed into the sheet.
        assertEquals(200.0, backend.rechargeOrdersOf(101).single().get("amount").asDouble, 0.0)
    }

    @Test
    fun pointsRechargeFromAPushClearsTheCartAndStaysUnpaid() {
        // The same token goes to the session and to userCall, so the seeded cart is this user's.
        val jwt = backend.sessionFor("9876543210")
        SessionManager.saveJWTToken(app, jwt)
        SessionManager.saveString(app, "key", "rzp_test_standin0000") // saved by the login from the app config
        userCall(jwt, "PATCH", "/consumerbe/api/v2/cart?machineId=1", """[{"slotId":101,"count":1}]""")
        // What MainActivity starts for a push with GOTO=Recharge, type=dp.
        val points = launch(RechargeActivity::class.java, Intent(app, RechargeActivity::class.java).putExtra("type", "dp"))
        waitFor("points balance") { points.text(R.id.amount) == "₹ 42.5" }
        val history = points.findViewById<RecyclerView>(R.id.rv)
        // childCount > 0 waits until a row is actually drawn, not merely counted by the adapter.
        waitFor("a history row drawn") { history.adapter!!.itemCount == 2 && history.childCount > 0 }
        assertEquals("ORD-0995", history.getChildAt(0).findViewById<TextView>(R.id.oderId).text.toString())
        assertEquals("Recharge", points.text(R.id.recharge))
        points.click(R.id.recharge)
        idle()
        val sheet = points.supportFragmentManager.findFragmentByTag("add_money") as AddMoneyFragment
        waitFor("cart checked") { sheet.cartItem == 1 }
        sheet.requireView().type(R.id.total_amount, "200")
        sheet.requireView().findViewById<View>(R.id.pay).performClick()
        idle()
        points.supportFragmentManager.find("Clear Cart")!!.requireView().findViewById<View>(R.id.confirm_button).performClick()
        points.checkoutOpened()
        val order = backend.rechargeOrdersOf(101).single()
        assertEquals(200.0, order.get("amount").asDouble, 0.0)
        assertEquals(2, order.get("pgId").asInt)
        // Opening checkout does not pay: the order stays UNPAID, the confirmed dialog emptied the
        // cart, and the balance read straight from the server is still 42.5.
        assertEquals("UNPAID", order.get("paymentStatus").asString)
        assertTrue(backend.cartOf(101).isEmpty())
        assertTrue(userCall(jwt, "GET", "/payment/api/v2/pg/9/balance", null).contains("\"balance\":42.5"))
    }
}
