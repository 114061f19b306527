/*
 * Drives the login screens under Robolectric against a backend rebuilt before each test. The same
 * setup grants INTERNET, fixes the device's ANDROID_ID and hands the push service an FCM token, so
 * those values can later be checked in SessionManager. Screens are chained by reading the intent
 * each one starts from its shadow and building the next from it. The backend answers on OkHttp
 * threads, so await idles the main looper and polls until a value appears. Session state lives in
 * SessionManager, which tests also set directly to start as a guest or as a user whose token the
 * backend then expires.
 */
package app.lanvalor.com

import android.accounts.Account
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.VmHome.MyCartActivity
import app.lanvalor.com.com.view.ui.home.ChooseOrderOrSupport
import app.lanvalor.com.com.view.ui.login.LoginActivity
import app.lanvalor.com.com.view.ui.login.OTPActivity
import app.lanvalor.com.com.view.ui.onboarding.OnBoardingActivity
import app.lanvalor.com.firebase.AppFireBaseInstanceIdService
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** Onboarding, phone + OTP login, Google sign-in, guest linking, deep links, session expiry. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = TestBackend.fresh()
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET) // granted at install on a device
        // A fixed ANDROID_ID, so the device id saved at login can be compared exactly.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // The push service hears the device's FCM token, as Play services would deliver it.
        Robolectric.buildService(AppFireBaseInstanceIdService::class.java).create().get().onNewToken("fcm-token-1")
    }

    @Test
    fun onboardingSlidesEndAtLoginAndAreShownOnce() {
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        assertEquals(3, onboarding.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.slider).adapter!!.itemCount)
        // Three slides: pressing Next twice reaches the last one, where Start is pressed. The
        // looper is idled after each click so the pager settles.
        repeat(2) { onboarding.findViewById<android.view.View>(R.id.nextBtn).performClick(); idle() }
        onboarding.findViewById<android.view.View>(R.id.startBtn).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component?.className)
        // Start clears the first-launch flag, so onboarding is shown only once.
        assertEquals(false, SessionManager.isFirstTimeLaunch(app))
    }

    @Test
    fun phoneLoginWithOtpSavesSessionAndReturnsToCart() {
        // The to and machineId extras ride through login and the OTP screen, so a verified login
        // returns to machine 1's cart.
        val otpScreen = otpScreenFor("9876543210", Intent().putExtra("to", "cart").putExtra("machineId", "1"))
        enterOtp(otpScreen, backend.otpFor("9876543210")!!)
        val next = await { shadowOf(otpScreen).nextStartedActivity }
        assertEquals(MyCartActivity::class.java.name, next.component?.className)
        assertEquals("501", next.getStringExtra("FLOW"))
        // The token's prefix carries the user id, 101 for this number, which the next line also
        // finds saved.
        assertTrue(SessionManager.getToken(app)!!.startsWith("jwt.101."))
        assertEquals(101, SessionManager.getUserId(app))
        assertEquals("ASHA101", SessionManager.getString(app, "refercode"))
        assertEquals(false, SessionManager.getIsGuest(app))
        assertEquals("a1b2c3d4e5f60718", SessionManager.getDeviceID(app))
        assertEquals("fcm-token-1", SessionManager.getFCMToken(app))
        assertEquals("lanvalor points", SessionManager.getString(app, "pgname"))
    }

    @Test
    fun wrongOtpShowsTheServersMessage() {
        val otpScreen = otpScreenFor("9876543210", Intent())
        // Each digit is raised by one modulo 10, so every digit differs from the real OTP: 4821
        // becomes 5932, and a 9 wraps to 0.
        enterOtp(otpScreen, backend.otpFor("9876543210")!!.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        assertEquals("OTP doesn't match. Please try again!!!.", await { ShadowToast.getTextOfLatestToast() })
        assertNull(SessionManager.getToken(app))
        // A failed check neither saves a token nor leaves the screen.
        assertNull(shadowOf(otpScreen).nextStartedActivity)
    }

    @Test
    fun googleSignInEndsCleanlyWithoutFirebaseAuth() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<android.view.View>(R.id.Signin).performClick()
        val signIn = shadowOf(login).nextStartedActivityForResult
        // Robolectric records a start-for-result in both lists. This plain copy is taken so the
        // null check at the end sees only later starts.
        shadowOf(login).nextStartedActivity // the same start (Google's sign-in screen) off the other list
        // Google's sign-in screen returns an account; Firebase Auth (the stand-in) then signs nobody in.
        val result = Intent().putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
            .putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(Account("asha.rao@gmail.com", "com.google")))
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, result)
        idle()
        // The account gets as far as Firebase sign-in, whose failure is shown as a toast. No
        // Google id or token is then saved, and the screen stays open.
        assertEquals("Error:Firebase sign-in (google.com) is not available in this build", ShadowToast.getTextOfLatestToast())
        assertNull(SessionManager.getToken(app))
        assertNull(SessionManager.getGoogleId(app))
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
    }

    @Test
    fun guestLinksMobileNumberInCartAndKeepsCart() {
        val guestJwt = backend.guestSessionFor("guest.user@example.com")
        // What the Google login saved for this guest; the guest put two chips in the cart earlier.
        SessionManager.saveJWTToken(app, guestJwt)
        SessionManager.saveIsGuest(app, true)
        SessionManager.saveString(app, "deviceId", "a1b2c3d4e5f60718")
        // The cart is filled directly through the cart endpoint with the guest's token: two of
        // slot 101 on machine 1.
        OkHttpClient().newCall(Request.Builder().url(BuildConfig.BASE_URL + "/consumerbe/api/v2/cart?machineId=1")
            .header("Authorization", "Bearer $guestJwt")
            .patch("""[{"slotId":101,"count":2}]""".toRequestBody("application/json".toMediaType())).build()).execute().close()

        Robolectric.buildActivity(MyCartActivity::class.java, Intent(app, MyCartActivity::class.java).putExtra("FLOW", "0")).setup()
        // A non-zero selected cart means the cart has loaded; the link-number dialog is then the
        // latest dialog.
        await { SessionManager.getSelectedCart(app).takeIf { it != 0 } }
        val linkDialog = ShadowDialog.getLatestDialog()
        linkDialog.findViewById<EditText>(R.id.mobile_number).setText("9123456780")
        linkDialog.findViewById<android.view.View>(R.id.button_continue).performClick()
        // Both dialogs use the mobile_number id, so the OTP dialog is told apart from the link
        // dialog by identity.
        val otpDialog = await { ShadowDialog.getLatestDialog().takeIf { it !== linkDialog } }
        otpDialog.findViewById<EditText>(R.id.mobile_number).setText(backend.otpFor("9123456780"))
        otpDialog.findViewById<android.view.View>(R.id.button_continue).performClick()
        // A jwt.102. token means the session now belongs to the linked number's account, user 102.
        await { SessionManager.getToken(app)?.takeIf { it.startsWith("jwt.102.") } }
        // The guest's two chips moved to user 102's cart with the same slot and count.
        assertEquals(mapOf(101 to 2), backend.cartOf(102))
    }

    @Test
    fun deepLinksRouteAndGoToLoginFirstWithoutToken() {
        SessionManager.setFirstTimeLaunch(app, false)
        val uuid = splash(Uri.parse("https://app.lanvalor.com/open/uuid?value=c0ffee00-0000-4000-8000-000000000002"))
        val choose = await { shadowOf(uuid).nextStartedActivity }
        assertEquals(ChooseOrderOrSupport::class.java.name, choose.component?.className)
        // The server resolves this uuid to machine 2, which is passed on as a String extra.
        assertEquals("2", choose.getStringExtra("MCH_ID"))

        // Without a token, a machine link goes to login and carries the same to and machineId
        // extras the OTP test feeds in, so the cart opens once the user signs in.
        val machine = shadowOf(splash(Uri.parse("https://app.lanvalor.com/open/machineId?value=1"))).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, machine.component?.className)
        assertEquals("cart", machine.getStringExtra("to"))
        assertEquals("1", machine.getStringExtra("machineId"))

        // A uuid the server does not know leaves the splash for the usual start (login without a token).
        val unknown = splash(Uri.parse("https://app.lanvalor.com/open/uuid?value=00000000-0000-4000-8000-00000000dead"))
        assertEquals(LoginActivity::class.java.name, await { shadowOf(unknown).nextStartedActivity }.component?.className)
        // The splash finishes after handing off, even when the uuid is unknown.
        assertTrue(unknown.isFinishing)
    }

    @Test
    fun expiredTokenLogsOutToLogin() {
        val jwt = backend.sessionFor("9876543210")
        SessionManager.setFirstTimeLaunch(app, false)
        SessionManager.saveJWTToken(app, jwt)
        // The token stays saved but the backend now rejects it, so the splash's call fails and the
        // session is cleared.
        backend.expireSession(jwt)
        splash(Uri.parse("https://app.lanvalor.com/open/machineId?value=1"))
        val login = await { shadowOf(app).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // Logging out removes the stored token, not just the screen.
        assertNull(SessionManager.getToken(app))
    }

    /**
     * ACTION_VIEW with the URI, the way a tapped link opens the app.
     */
    private fun splash(uri: Uri): Activity =
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup().get()

    /** LoginActivity: the number typed and Continue pressed; returns the OTP screen it opens. */
    private fun otpScreenFor(mobile: String, extras: Intent): OTPActivity {
        // The caller's extras go onto the login intent, which is how they reach the OTP screen.
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java).putExtras(extras)).setup().get()
        login.findViewById<EditText>(R.id.mobile_number).setText(mobile)
        login.findViewById<android.view.View>(R.id.btn_continue).performClick()
        val otpIntent = await { shadowOf(login).nextStartedActivity }
        assertEquals(OTPActivity::class.java.name, otpIntent.component?.className)
        return Robolectric.buildActivity(OTPActivity::class.java, otpIntent).setup().get()
    }

    private fun enterOtp(otpScreen: OTPActivity, otp: String) {
        val pinview = otpScreen.findViewById<ViewGroup>(R.id.pinview)
        (pinview.getChildAt(0) as EditText).setText(otp)
        otpScreen.findViewById<android.view.View>(R.id.btn_continue).performClick()
    }

    /**
     * Runs every task queued on the main looper, including answers posted from other threads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [what] gives a value (calls are async), for at most 10 s. */
    private fun <T> await(what: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            // A non-null value ends the wait; null keeps polling.
            what()?.let { return it }
            // check throws IllegalStateException with "timed out" once the 10 s are spent.
            check(System.currentTimeMillis() < end) { "timed out" }
            // The pause gives background threads time to post their answers.
            Thread.sleep(50)
        }
    }
}
