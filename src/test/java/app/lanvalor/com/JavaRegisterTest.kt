package app.lanvalor.com

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.datamanager.SaveDataManager
import app.lanvalor.com.otp_Verifications.OTPVerificationActivity
import app.lanvalor.com.user_authentication.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older login with a number the stand-in does not know: the code screen registers it. */
@RunWith(RobolectricTestRunner::class)
class JavaRegisterTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun aNewNumberRegistersWithItsCode() {
        val backend = TestBackend.fresh()
        javaFreshPrefs()
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("comingFrom", "OnBoardActivity")).setup().get()
        login.findViewById<EditText>(R.id.mobilenumber).setText("9000000001")
        login.findViewById<Button>(R.id.btn_continue).performClick()
        val toOtp = javaWaitFor { shadowOf(login).nextStartedActivityForResult?.takeIf { it.intent.component?.className == OTPVerificationActivity::class.java.name } }
        assertFalse(toOtp.intent.getBooleanExtra("isValidUser", true))

        val otp = Robolectric.buildActivity(OTPVerificationActivity::class.java, toOtp.intent).setup().get()
        otp.findViewById<EditText>(R.id.txt_pin_entry).setText(backend.otpFor("9000000001"))
        otp.findViewById<Button>(R.id.btn_continue).performClick()
        javaWaitFor { otp.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)
        val sm = SaveDataManager.getInstance(otp)
        assertTrue(sm.oauthToken, sm.oauthToken.startsWith("jwt."))
        assertTrue(sm.referCode, sm.referCode.startsWith("LV"))
        assertEquals("9000000001", sm.phoneNumber)
        // The stand-in now holds the user: a session for the number can be made.
        assertTrue(backend.sessionFor("9000000001").startsWith("jwt."))
    }
}
