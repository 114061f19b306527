/*
 * Drives MainActivity's profile tab and the pages it opens under Robolectric, signed in as user
 * 101 against a Backend built for each test instance. Each test first calls openMain or
 * openProfile, which seed the session and launch MainActivity. It then acts on views and polls
 * with until, which idles the main looper until a condition holds. top() reads the newest fragment
 * in the nav host's child manager, so most waits identify the page by its fragment type.
 * Server-side effects, such as revoked sessions, are checked with direct OkHttp calls using the
 * tokens the tests keep.
 */
package app.lanvalor.com

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.VmHome.MyCartActivity
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.com.view.ui.login.LoginActivity
import app.lanvalor.com.com.view.ui.offers.OfferFragment
import app.lanvalor.com.com.view.ui.profile.EditProfileFragment
import app.lanvalor.com.com.view.ui.profile.GiftCardBottomSheetDialog
import app.lanvalor.com.com.view.ui.profile.ProfileFragment
import app.lanvalor.com.com.view.ui.profile.TapToClaim
import app.lanvalor.com.com.view.ui.refer.ReferFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.nikartm.support.ImageBadgeView
import stubs.backend.Backend

/** Profile tab, edit profile, gift cards, refer and earn, offers page: signed in as Asha (user 101) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Field initializers run again for every test because JUnit creates a new instance per test,
     * so each test gets its own backend and token.
     */
    private val backend: Backend = TestBackend.fresh()
    /**
     * The token the app runs with; the logout tests compare it against a second session for the
     * same mobile.
     */
    private val jwt = backend.sessionFor("9876543210")
    private lateinit var main: MainActivity

    @Test
    fun profileShowsDetailsAndLogsOutThisDevice() {
        // A second session for the same user, acting as another signed-in device; the logout popup
        // counts it.
        val otherDevice = backend.sessionFor("9876543210")
        openProfile()
        until { text(R.id.profile_name) == "Asha Rao" }
        assertEquals("asha.rao@example.com", text(R.id.profile_email_id))
        main.findViewById<View>(R.id.logout).performClick()
        val popup = ShadowDialog.getLatestDialog()
        // Two sessions exist, jwt and otherDevice, hence the count of 2.
        assertEquals("All Devices (2)", popup.findViewById<TextView>(R.id.all_devices).text.toString())
        popup.findViewById<View>(R.id.current_device).performClick()
        // MainActivity finishes after the logout call returns, and the login screen is started.
        until { main.isFinishing }
        assertTrue(LoginActivity::class.java.name in started())
        assertNull(SessionManager.getToken(app))
        // 401 for this token and 200 for the other show that only the current device's session was
        // revoked.
        assertEquals(401, profileCode(jwt))
        assertEquals(200, profileCode(otherDevice))
    }

    @Test
    fun logoutFromAllDevices() {
        val otherDevice = backend.sessionFor("9876543210")
        openProfile()
        until { text(R.id.profile_name) == "Asha Rao" }
        main.findViewById<View>(R.id.logout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.all_devices).performClick()
        until { main.isFinishing }
        assertTrue(LoginActivity::class.java.name in started())
        assertEquals(401, profileCode(jwt))
        // Both tokens are refused, so every session of the user ended.
        assertEquals(401, profileCode(otherDevice))
    }

    @Test
    fun editProfileSavesAndProfileShowsIt() {
        openProfile()
        main.findViewById<View>(R.id.edit_profile).performClick()
        // Waits for the existing name to load, so the edits below are not overwritten by that
        // load.
        until { top() is EditProfileFragment && view<EditText>(R.id.entername).text.toString() == "Asha Rao" }
        view<EditText>(R.id.entername).setText("Asha R")
        view<EditText>(R.id.enterEmail).setText("asha@example.org")
        // Selects index 1 of the gender spinner; the saved gender is not asserted.
        view<Spinner>(R.id.txt_gender).setSelection(1)
        view<View>(R.id.update_profile).performClick()
        until { top() is ProfileFragment && text(R.id.profile_name) == "Asha R" }
        assertEquals("asha@example.org", text(R.id.profile_email_id))
    }

    @Test
    fun giftCardIsAddedAndClaimedByScratching() {
        val sheet = openGiftCardSheet()
        // The sheet's field holds 8 characters; this code fits it exactly.
        sheet.enterCode("GIFT2024")
        until { top() is TapToClaim }
        val claim = top().requireView()
        // The claim page shows the card's value before any scratching.
        assertEquals("Rs.100.0", claim.findViewById<TextView>(R.id.tvMessage).text.toString())
        // Scratching the card reveals the message and claims it.
        scratch(claim.findViewById(R.id.scratchView))
        until { claim.findViewById<TextView>(R.id.tap_to_claim).text.toString() == "Gift Card from a friend enjoy!" }
        claim.findViewById<View>(R.id.btn_cancel).performClick()
        // The gift card count goes from 1 to 2 once the claimed card is added.
        until { top() is app.lanvalor.com.com.view.ui.profile.GiftCardFragment && text(R.id.gift_card_title) == "Your Gift Cards (2)" }
    }

    @Test
    fun unknownGiftCardCodeIsRefused() {
        val sheet = openGiftCardSheet()
        sheet.enterCode("NOPE1234")
        until { ShadowToast.getTextOfLatestToast() == "Invalid gift card code" }
        // After a refusal, the sheet is still the top fragment.
        assertEquals(sheet, top())
    }

    @Test
    fun referralCodeOfAnotherUserIsAccepted() {
        enterReferralCode("vikr102")
        until { main.supportFragmentManager.findFragmentByTag("success dialog") != null }
        // The clipboard must hold the user's own code from openMain's session, not the code that
        // was just entered.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        assertEquals("ASHA101", clip?.getItemAt(0)?.text.toString())
    }

    @Test
    fun ownReferralCodeIsRefused() {
        enterReferralCode("ASHA101")
        // The tag is matched as spelled.
        until { main.supportFragmentManager.findFragmentByTag("cencel_dialog") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("cencel_dialog") as DialogFragment
        assertEquals("You cannot use your own referral code", dialog.requireView().findViewById<TextView>(R.id.textView28).text.toString())
    }

    @Test
    fun offersPageShowsCartBadgeAndOpensCart() {
        // Seeds the cart directly with counts 2 and 1 in two slots, so the badge should read 3.
        val patch = Request.Builder().url(backend.url() + "/consumerbe/api/v2/cart?machineId=1").header("Authorization", "Bearer $jwt")
            .patch("""[{"slotId":101,"count":2},{"slotId":102,"count":1}]""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(patch).execute().use { assertEquals(200, it.code) }
        openMain()
        // Navigates straight to the offers destination instead of tapping through the UI.
        main.findNavController(R.id.fragment_container).navigate(R.id.offer)
        val badge = main.findViewById<ImageBadgeView>(R.id.cart_image)
        until { top() is OfferFragment && badgeValue(badge) == 3 }
        // Home's cart fetch may set the badge before MainActivity's own fetch sets the tap's target.
        var started: Intent? = null
        // Repeats the tap until a start is recorded, because taps made before the target is set
        // start nothing; until idles before each try.
        until { badge.performClick(); started = shadowOf(main).nextStartedActivity; started != null }
        assertEquals(MyCartActivity::class.java.name, started!!.component?.className)
        assertEquals("0", started!!.getStringExtra("FLOW"))
    }

    // ---- helpers

    private fun openMain() {
        // A device grants INTERNET at install and has an ANDROID_ID.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
        // Each ProfileTest test uses this same ANDROID_ID.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1f00c0ffee0101")
        SessionManager.setFirstTimeLaunch(app, false)
        SessionManager.saveJWTToken(app, jwt)
        SessionManager.saveUserID(app, 101)
        SessionManager.savePhoneNumber(app, "9876543210")
        // refercode is the code the refer page shows and the code the clipboard check expects.
        SessionManager.saveString(app, "refercode", "ASHA101")
        SessionManager.saveIsGuest(app, false)
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
    }

    private fun openProfile() {
        openMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.profile
        // Selecting the tab only schedules the navigation, so this waits for the fragment.
        until { top() is ProfileFragment }
    }

    private fun openGiftCardSheet(): Fragment {
        openProfile()
        main.findViewById<View>(R.id.gift_card).performClick()
        // The user starts with one gift card.
        until { text(R.id.gift_card_title) == "Your Gift Cards (1)" }
        main.findViewById<View>(R.id.edit_gift_card).performClick()
        until { top() is GiftCardBottomSheetDialog }
        return top()
    }

    /** The sheet sends the code when its 8-character field is tapped. */
    private fun Fragment.enterCode(code: String) {
        // setText alone sends nothing; the performClick that follows triggers the send.
        val field = requireView().findViewById<EditText>(R.id.edit_gift_card)
        field.setText(code)
        field.performClick()
    }

    private fun enterReferralCode(code: String) {
        openProfile()
        main.findViewById<View>(R.id.refer).performClick()
        until { top() is ReferFragment }
        assertEquals("ASHA101", text(R.id.refer_code))
        main.findViewById<View>(R.id.imageView18).performClick()
        main.findViewById<View>(R.id.entercode).performClick()
        // Waits for the view, not just the fragment, because a DialogFragment's view is created
        // after it is added.
        until { main.supportFragmentManager.findFragmentByTag("enter_code")?.view != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("enter_code")!!.requireView()
        dialog.findViewById<EditText>(R.id.entercode).setText(code)
        dialog.findViewById<View>(R.id.confirm_button).performClick()
    }

    /** One finger stroke back and forth over the whole card. */
    private fun scratch(card: View) {
        // All events share one down time and event time.
        val t = SystemClock.uptimeMillis()
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        var y = 0f
        // Zigzags over the card: each pass goes right at y and back left at y + 8, then steps 16
        // px, so strokes lie 8 px apart down the full height. A 200 px card takes 13 passes, y = 0
        // to 192.
        while (y <= card.height) {
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, card.width.toFloat(), y, 0))
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0f, y + 8f, 0))
            y += 16f
        }
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, card.width.toFloat(), card.height.toFloat(), 0))
    }

    /**
     * Drains the queue; each intent is removed as it is read, so a second call returns only newer
     * starts.
     */
    private fun started(): List<String?> = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className ?: it.toString() }.toList()

    /**
     * The last fragment in the nav host's child manager, where the current page and the sheets
     * these tests open end up; the !! throws if there is no nav host.
     */
    private fun top(): Fragment = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager.fragments.last()

    private fun <T : View> view(id: Int): T = top().requireView().findViewById(id)

    private fun text(id: Int): String? = main.findViewById<TextView>(id)?.text?.toString()

    /**
     * Reads the badge's private badgeValue field by reflection.
     */
    private fun badgeValue(badge: ImageBadgeView): Int =
        ImageBadgeView::class.java.getDeclaredField("badgeValue").apply { isAccessible = true }.getInt(badge)

    /** The status of a profile call made with this token, as a later call from any device would get it. */
    private fun profileCode(token: String): Int {
        val call = Request.Builder().url(backend.url() + "/auth/user/profile/details").header("Authorization", "Bearer $token")
            .post("""{"request":{"oauthToken":"$token"}}""".toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(call).execute().use { it.code }
    }

    /** Idles the main looper until the condition holds (the app's calls are asynchronous), at most 10 s. */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // An exception from the condition, such as a view not there yet, counts as false, so
            // conditions can dereference freely.
            if (runCatching(condition).getOrDefault(false)) return
            if (System.currentTimeMillis() > end) fail("condition not met in 10 s")
            Thread.sleep(50)
        }
    }
}
