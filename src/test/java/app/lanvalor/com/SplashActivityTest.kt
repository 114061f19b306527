/*
 * Runs the splash activity under three kinds of saved session state and checks which activity it
 * starts. routeFromSplash() grants INTERNET, builds the splash, advances the main looper 3 s so
 * its delayed work runs, and returns the class name of the next started activity, or null if none
 * started.
 */
package app.lanvalor.com

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.com.view.ui.login.LoginActivity
import app.lanvalor.com.com.view.ui.onboarding.OnBoardingActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The launcher routes as its code says: first launch, no token, a saved token. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun routeFromSplash(): String? {
        // A device grants INTERNET (a normal permission) at install; Robolectric leaves that to the test.
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.INTERNET)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Looper time, not wall time, lets a delayed route fire; a delay longer than 3 s would
        // give null.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun firstLaunchOpensOnboarding() {
        // Robolectric gives each test a fresh application, so nothing another test saved carries
        // over.
        assertEquals(OnBoardingActivity::class.java.name, routeFromSplash())
    }

    @Test
    fun withoutTokenOpensLogin() {
        SessionManager.setFirstTimeLaunch(context, false)
        assertEquals(LoginActivity::class.java.name, routeFromSplash())
    }

    @Test
    fun savedTokenOpensHome() {
        SessionManager.setFirstTimeLaunch(context, false)
        SessionManager.saveJWTToken(context, "token-1")
        assertEquals(MainActivity::class.java.name, routeFromSplash())
    }
}
