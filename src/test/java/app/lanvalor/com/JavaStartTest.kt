/*
 * Builds the older Splash under Robolectric three times with different saved preferences and
 * checks where each launch goes. With nothing saved it asks for a language: the tapped row is
 * stored as a code at once, and Set then leads through onboarding to login. With the first-run
 * flag set and no token it opens the finder under the saved locale. With a token, a phone number
 * and a last machine id it opens that machine's menu. Each splashOpens call rebuilds the splash
 * and replaces the shared field, so the locale check reads the latest launch.
 */
package app.lanvalor.com

import android.app.Application
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.activities.OnBoardActivity
import app.lanvalor.com.activities.Splash
import app.lanvalor.com.beans.VendingMachine
import app.lanvalor.com.datamanager.SaveDataManager
import app.lanvalor.com.findVendingMachine.FindVendingMachine
import app.lanvalor.com.placeorder.CreateOrderActivity
import app.lanvalor.com.selectLanguage.Activity.SelectLanguageActivity
import app.lanvalor.com.user_authentication.LoginActivity
import app.lanvalor.com.utils.Util
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older Splash's routes (after its 5 s timer) and the language choice, saved and applied. */
@RunWith(RobolectricTestRunner::class)
class JavaStartTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private lateinit var splash: Splash

    private fun splashOpens(): Intent {
        splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        // Polls until the splash has started something; nextStartedActivity takes the intent off
        // Robolectric's queue, so it is not returned twice.
        return javaWaitFor(12_000) { shadowOf(splash).nextStartedActivity }
    }

    @Test
    fun firstRunChoosesLanguageThenOnboardingLoginNoTokenFinderLastMachineMenu() {
        val backend = TestBackend.fresh()
        // Cleared before the first launch, so the route depends only on the preferences this test
        // sets.
        javaFreshPrefs()
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)

        val language = splashOpens()
        assertEquals(SelectLanguageActivity::class.java.name, language.component?.className)
        val select = Robolectric.buildActivity(SelectLanguageActivity::class.java, language).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.rv_select_language)
        // The list's rows exist as child views only after layout. The row labelled in Hindi is
        // then tapped, and its code must be saved at once, before Set is pressed.
        javaLayout(select.window.decorView)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_language).text == "हिंदी" }.performClick()
        assertEquals("hi", Util.getSavedUserData(select, "SelectedLanguageCode"))
        select.findViewById<Button>(R.id.btn_set).performClick()
        val onboard = shadowOf(select).nextStartedActivity
        assertEquals(OnBoardActivity::class.java.name, onboard.component?.className)
        val board = Robolectric.buildActivity(OnBoardActivity::class.java, onboard).setup().get()
        board.findViewById<Button>(R.id.btn_continue).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(board).nextStartedActivity.component?.className)

        // Past the first run (FindVendingMachine marks it) and not signed in: the finder.
        val prefs = SaveDataManager.getInstance(app)
        // With the first-run flag set but no token saved, the splash no longer goes to the
        // language screen.
        prefs.setFirstTime("firstTime")
        assertEquals(FindVendingMachine::class.java.name, splashOpens().component?.className)
        // The saved language is applied at start.
        assertEquals("hi", splash.resources.configuration.locale.language)

        // Signed in with a last machine: its menu, with the machine the stand-in holds.
        prefs.setOauthToken(backend.sessionFor("9876543210"))
        prefs.setPhoneNumber("9876543210")
        prefs.setLastVMId("1")
        val menu = splashOpens()
        assertEquals(CreateOrderActivity::class.java.name, menu.component?.className)
        // The menu intent carries the machine as a parcelable, filled from the backend's machine 1
        // and its four variants.
        val machine = menu.getParcelableExtra<VendingMachine>("vendingMachineItems")!!
        assertEquals("Tech Park Tower A", machine.name)
        assertEquals(4, machine.getVMVarients().size)
    }
}
