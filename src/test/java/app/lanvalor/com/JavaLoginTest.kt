/*
 * Exercises phone-number login through LoginActivity and OTPVerificationActivity against a fresh
 * test backend. codeScreenFor starts the login screen as if opened from onboarding, types a number
 * and waits for the code screen to be started for a result. The tests then build
 * OTPVerificationActivity from that exact intent and type codes read back from the backend. For a
 * known number, the code screen's result is handed to the login screen with receiveResult, just as
 * the framework would deliver it. The isValidUser extra in that intent tells a known number from a
 * new one.
 */
package app.lanvalor.com

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.datamanager.SaveDataManager
import app.lanvalor.com.otp_Verifications.OTPVerificationActivity
import app.lanvalor.com.user_authentication.LoginActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast

/** The older login: number → code texted by the stand-in → a wrong code, a resend after the countdown, the right code → "loggedin"; a new number registers. */
@RunWith(RobolectricTestRunner::class)
class JavaLoginTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The number typed on the login screen and Continue pressed: the login screen and the code screen it asks for. */
    private fun codeScreenFor(mobile: String): Pair<LoginActivity, ShadowActivity.IntentForResult> {
        javaFreshPrefs()
        // The login screen is granted internet permission before it is built.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
        // The comingFrom extra sets up the login screen as it is when opened after onboarding.
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("comingFrom", "OnBoardActivity")).setup().get()
        login.findViewById<EditText>(R.id.mobilenumber).setText(mobile)
        login.findViewById<Button>(R.id.btn_continue).performClick()
        // The phone-number hint picker opens first (no Play services here); then the code screen.
        return login to javaWaitFor { shadowOf(login).nextStartedActivityForResult?.takeIf { it.intent.component?.className == OTPVerificationActivity::class.java.name } }
    }

    @Test
    fun phoneAndOtpLogInAfterAWrongCodeAndAResend() {
        val backend = TestBackend.fresh()
        val (login, toOtp) = codeScreenFor("9876543210")
        // The default is false, so a missing extra fails this check rather than passing it.
        assertTrue(toOtp.intent.getBooleanExtra("isValidUser", false))

        val otp = Robolectric.buildActivity(OTPVerificationActivity::class.java, toOtp.intent).setup().get()
        val pin = otp.findViewById<EditText>(R.id.txt_pin_entry)
        val resend = otp.findViewById<TextView>(R.id.resend_code)
        assertEquals(View.GONE, resend.visibility)
        val first = backend.otpFor("9876543210")!!
        // This always types a code that differs from the one sent: if that code is "0000" the test
        // types "1111", otherwise "0000".
        pin.setText(if (first == "0000") "1111" else "0000")
        otp.findViewById<Button>(R.id.btn_continue).performClick()
        assertEquals("OTP doesn't match. Please try again!!!.", javaWaitFor { ShadowToast.getTextOfLatestToast() })

        // Advances the main looper's clock by 46 s, past the resend countdown, so the resend link
        // appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46))
        assertEquals(View.VISIBLE, resend.visibility)
        assertEquals("Resend code", resend.text.toString())
        // A width above zero shows the link was laid out, not merely marked visible.
        assertTrue(resend.width > 0)
        resend.performClick()
        // Waits until the stored request id differs from the one in the first intent; only then
        // has the resend taken effect, so the code read next is the new one.
        val second = javaWaitFor { backend.otpFor("9876543210").takeIf { SaveDataManager.getInstance(otp).reqId != toOtp.intent.getStringExtra("requestId") } }
        pin.setText(second)
        otp.findViewById<Button>(R.id.btn_continue).performClick()
        javaWaitFor { otp.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)
        assertTrue(SaveDataManager.getInstance(otp).oauthToken.startsWith("jwt.101."))

        // Delivers the code screen's result to the login screen, which then finishes with
        // "loggedin".
        shadowOf(login).receiveResult(toOtp.intent, Activity.RESULT_OK, shadowOf(otp).resultIntent)
        assertEquals("loggedin", shadowOf(login).resultIntent.getStringExtra("result"))
        assertTrue(login.isFinishing)
    }

    /** A number the stand-in does not know: the code screen registers it. */
    @Test
    fun aNewNumberRegistersWithItsCode() {
        val backend = TestBackend.fresh()
        val (_, toOtp) = codeScreenFor("9000000001")
        // The default is true here, so only an explicit false for a new number passes.
        assertFalse(toOtp.intent.getBooleanExtra("isValidUser", true))

        val otp = Robolectric.buildActivity(OTPVerificationActivity::class.java, toOtp.intent).setup().get()
        // The code is read from the backend right after the code screen opens.
        otp.findViewById<EditText>(R.id.txt_pin_entry).setText(backend.otpFor("9000000001"))
        otp.findViewById<Button>(R.id.btn_continue).performClick()
        javaWaitFor { otp.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)
        val sm = SaveDataManager.getInstance(otp)
        // The message arguments print the actual token and code when these prefix checks fail.
        assertTrue(sm.oauthToken, sm.oauthToken.startsWith("jwt."))
        assertTrue(sm.referCode, sm.referCode.startsWith("LV"))
        assertEquals("9000000001", sm.phoneNumber)
        // The stand-in now holds the user: a session for the number can be made.
        assertTrue(backend.sessionFor("9000000001").startsWith("jwt."))
    }
}
