/*
 * Walks the app's screens in order with real dispatched touches on a small Robolectric phone and
 * checks each screen's listening controls. open() asserts which activity an intent targets, builds
 * that activity from the same intent, idles, and runs checkControls(). tap() checks that the
 * target shows its centre on the screen, sends a down and an up through the decor view, and fails
 * unless a temporary touch listener on the target saw the up. await() repeats a probe between 100
 * ms advances of the paused main looper until the probe gives non-null or 10 s of wall time pass;
 * every screen change and async load waits this way.
 */
package app.lanvalor.com

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.VmHome.VmHomeActivity
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.com.view.ui.login.LoginActivity
import app.lanvalor.com.com.view.ui.login.OTPActivity
import app.lanvalor.com.com.view.ui.onboarding.OnBoardingActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app on a 360 x 740 dp phone, drawn with native graphics and walked by touch from the first screen: sign-in, the
 * home tabs with the support tab's FAQs, and a machine's menu. On each screen every control that code listens to is
 * laid out (not 0 px) and, unless it scrolls, on the screen; each step is a touch at the control's centre that must
 * reach it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmallPhoneWalkTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun signInTabsAndAMachineByTouch() {
        val backend = TestBackend.fresh()
        // Robolectric reports these permissions as denied until the test grants them.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1f00c0ffee0001")
        SessionManager.saveLat(app, "12.9300"); SessionManager.saveLng(app, "77.6250")

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // nextStartedActivity stays null until the splash starts its next screen, so await keeps
        // idling until it does.
        val onboarding = open(OnBoardingActivity::class.java, await { shadowOf(splash).nextStartedActivity })
        tap(onboarding, R.id.skipBtn)
        val login = open(LoginActivity::class.java, await { shadowOf(onboarding).nextStartedActivity })
        type(login, R.id.mobile_number, "9123456780")
        tap(login, R.id.btn_continue)
        val otp = open(OTPActivity::class.java, await { shadowOf(login).nextStartedActivity })
        type(otp, R.id.pinview, backend.otpFor("9123456780")!!)
        tap(otp, R.id.btn_continue)
        val main = open(MainActivity::class.java, await { shadowOf(otp).nextStartedActivity })

        val nav = main.findNavController(R.id.fragment_container)
        for (tab in listOf(R.id.orders, R.id.notification, R.id.profile, R.id.support2, R.id.home)) {
            tap(main, tab)
            // takeIf gives null until the controller reaches the tapped destination, which keeps
            // await polling.
            await { nav.currentDestination?.id?.takeIf { it == tab } }
            checkControls(main)
            if (tab == R.id.support2) { // the support tab opens its pages over itself
                tap(main, R.id.tv_faqs)
                // isShown also needs every ancestor to be visible, so an FAQ page left hidden
                // under the tab fails.
                assertTrue(await { main.supportFragmentManager.findFragmentByTag("FaqFragment")?.view }.isShown)
            }
        }
        val nearby = main.findViewById<RecyclerView>(R.id.nearby_machine_recylerview)
        val machine = await { nearby.findViewHolderForAdapterPosition(0)?.itemView }
        val scroll = main.findViewById<NestedScrollView>(R.id.scrollview) // the finger scrolls the row to the top
        // The rect's top is the row's offset in the scroll content: a row 1200 px down gives
        // scrollTo(0, 1200), clamped by NestedScrollView to its range.
        scroll.scrollTo(0, Rect(0, 0, 1, 1).also { scroll.offsetDescendantRectToMyCoords(machine, it) }.top)
        tap(main, machine)
        val menu = open(VmHomeActivity::class.java, await { shadowOf(main).nextStartedActivity })
        assertEquals("2", menu.intent.getStringExtra("MCH_ID"))
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        assertEquals(type.name, intent.component?.className)
        // Building from the captured intent passes its extras to the new activity.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle(); checkControls(it) }
    }

    /** Every control with a click listener is laid out, and fully on the screen unless a scrolling parent holds it. */
    private fun checkControls(a: Activity) {
        val screen = Rect(0, 0, a.window.decorView.width, a.window.decorView.height)
        fun walk(v: View, scrolls: Boolean) {
            // A view that is not VISIBLE is skipped with its whole subtree.
            if (v.visibility != View.VISIBLE) return
            if (v.hasOnClickListeners()) {
                val where = "${a.javaClass.simpleName}: ${v.javaClass.simpleName} ${if (v.id == View.NO_ID) "" else v.resources.getResourceEntryName(v.id)}"
                assertTrue("$where is 0 px", v.width > 0 && v.height > 0)
                if (!scrolls) assertTrue("$where is off the screen", screen.contains(bounds(v)))
            }
            if (v is ViewGroup) for (i in 0 until v.childCount)
                // Once an ancestor scrolls, the flag stays true for every view below it, since
                // such views may be off screen until scrolled to.
                walk(v.getChildAt(i), scrolls || v is ScrollView || v is NestedScrollView || v is RecyclerView || v is ViewPager2)
        }
        walk(a.window.decorView, false)
    }

    private fun bounds(v: View): Rect = IntArray(2).let { v.getLocationInWindow(it); Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    private fun tap(a: Activity, id: Int) = tap(a, a.findViewById<View>(id))

    /** A finger down and up at the view's centre, dispatched to the window as a touch is; the view must get it. */
    private fun tap(a: Activity, target: View) {
        idle()
        var reached = false
        val r = bounds(target)
        // Only the centre, where the touch lands, must be on the screen here.
        assertTrue("${target.javaClass.simpleName} is not on the screen", target.isShown && target.width > 0 && target.height > 0 &&
            Rect(0, 0, a.window.decorView.width, a.window.decorView.height).contains(r.centerX(), r.centerY()))
        val down = SystemClock.uptimeMillis()
        val hits = { e: Int -> MotionEvent.obtain(down, SystemClock.uptimeMillis(), e, r.exactCenterX(), r.exactCenterY(), 0) }
        // The listener fires only if dispatch reaches this view, so an intercepting parent or a
        // covering view leaves reached false; returning false lets the view's own click still run.
        target.setOnTouchListener { _, e -> reached = reached || e.action == MotionEvent.ACTION_UP; false }
        a.window.decorView.dispatchTouchEvent(hits(MotionEvent.ACTION_DOWN))
        a.window.decorView.dispatchTouchEvent(hits(MotionEvent.ACTION_UP))
        target.setOnTouchListener(null)
        idle()
        assertTrue("the touch at ${target.javaClass.simpleName}'s centre did not reach it", reached)
    }

    private fun type(a: Activity, id: Int, text: String) {
        val field = a.findViewById<View>(id).let { it as? EditText ?: (it as ViewGroup).getChildAt(0) as EditText }
        assertTrue("the field is not laid out", field.isShown && field.width > 0 && field.height > 0)
        field.setText(text)
    }

    /**
     * Advances the paused main looper 100 ms and runs every task due by then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun <T> await(what: () -> T?): T {
        // The deadline is wall time, while each round moves looper time 100 ms: a task posted 2 s
        // ahead runs after about 20 rounds.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            what()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }
}
