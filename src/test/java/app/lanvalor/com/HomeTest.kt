/*
 * Robolectric tests of MainActivity's home tab and the screens it leads to, run against a fresh
 * backend with the device state set up in @Before. Each test signs in by saving a token (and, by
 * default, a location) and launches the activity. It then uses waitFor to run the main looper
 * frame by frame until the screen shows the expected data. Finally it checks the intents,
 * navigation destinations and backend cart that the taps produce. nav and current read the
 * NavHostFragment in fragment_container, so a test can check both the destination and the fragment
 * shown.
 */
package app.lanvalor.com

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import java.time.Duration
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.lanvalor.com.com.db.DataBase
import app.lanvalor.com.firebase.AppFireBaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.lanvalor.com.com.model.Response.RecentVMResponse
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.VmHome.VmHomeActivity
import app.lanvalor.com.com.view.ui.home.HomeFragment
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.com.view.ui.home.NearByVMActivity
import app.lanvalor.com.com.view.ui.home.OrdersBottomSheet
import com.denzcoskun.imageslider.ImageSlider
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Backend

/** The home tab and what it shows, signed in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var backend: Backend

    @Before
    fun device() {
        // A new backend before each test keeps carts and seeded data from leaking between tests.
        backend = TestBackend.fresh()
        // A device grants these at install / on the permission prompt, and has an ANDROID_ID.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1f00c0ffee0001")
        // Saved before any activity is built, so MainActivity starts as it does after the app's
        // first launch.
        SessionManager.setFirstTimeLaunch(app, false)
    }

    private fun signIn(mobile: String = "9876543210", located: Boolean = true) {
        // The token is issued for the given number, so the number picks the seeded user. Passing
        // located = false leaves no saved coordinates, which the nearby test needs so that the
        // location card shows.
        SessionManager.saveJWTToken(app, backend.sessionFor(mobile))
        if (located) { SessionManager.saveLat(app, "12.9300"); SessionManager.saveLng(app, "77.6250") }
    }

    private fun launchHome(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()

    /** Runs the main looper (Retrofit answers arrive on it) until the condition holds. */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            // Each round idles 16 ms of virtual time, which runs queued callbacks and a frame's
            // layout, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) // a frame: layout passes run
            // An exception counts as "not yet": a lookup that throws because a row or fragment is
            // still missing is retried next round, for up to 15 s.
            if (runCatching(cond).getOrDefault(false)) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun nav(a: MainActivity) =
        (a.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController

    private fun current(a: MainActivity): Fragment =
        a.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Returns 0 while no adapter is set, so a count condition stays false instead of throwing.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0
    /** Row i once laid out (scrolled to it first when it is off screen). */
    private fun RecyclerView.row(i: Int): View = (findViewHolderForAdapterPosition(i) ?: run { scrollToPosition(i); null })!!.itemView
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun homeTabShowsHomeNameAndFirstRunSupportPopup() {
        signIn()
        // Denied so that launching home has to ask for it, and the last permission request must
        // include POST_NOTIFICATIONS.
        shadowOf(app).denyPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val a = launchHome()
        assertTrue(shadowOf(a).lastRequestedPermission.requestedPermissions.contains(android.Manifest.permission.POST_NOTIFICATIONS))
        assertEquals(R.id.home, nav(a).currentDestination?.id)
        assertTrue(current(a) is HomeFragment)
        // The expected subtitle keeps the trailing space exactly as the top bar sets it.
        waitFor("profile name in the top bar") { a.supportActionBar?.subtitle == "Asha Rao " }
        waitFor("first-run support popup") { a.findViewById<View>(R.id.supportPopupView).visibility == View.VISIBLE }
        a.findViewById<View>(R.id.closePopup).performClick()
        assertTrue(SessionManager.wasShown(app))
        a.findViewById<View>(R.id.qr).performClick()
        assertEquals("1", shadowOf(a).nextStartedActivity.getStringExtra("FLOW")) // the scanner, to open a machine
    }

    @Test
    fun nearbyAndRecentMachinesFromTheDeviceLocation() {
        signIn(located = false)
        val a = launchHome()
        // Without a saved location, home shows the current-location card first.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.current_location_card_view).visibility)
        // The host's location manager has the fix; the fused location stand-in hands it to the app.
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.93; longitude = 77.625 })
        a.findViewById<View>(R.id.current_location).performClick()
        val nearby = a.findViewById<RecyclerView>(R.id.nearby_machine_recylerview)
        val recent = a.findViewById<RecyclerView>(R.id.recent_machine_recylerview)
        waitFor("nearby machines") { nearby.count() == 3 && recent.count() == 2 }
        // The fix is saved as the session latitude, written "12.93".
        assertEquals("12.93", SessionManager.getLat(app))
        waitFor("rows laid out") { nearby.row(0).text(R.id.name) == "Metro Station Koramangala" }
        nearby.row(0).findViewById<View>(R.id.root_layout).performClick()
        val menu = shadowOf(a).nextStartedActivity
        assertEquals(VmHomeActivity::class.java.name, menu.component?.className)
        // The first nearby row is machine 2, and its id travels as the MCH_ID string extra.
        assertEquals("2", menu.getStringExtra("MCH_ID"))
        a.findViewById<View>(R.id.view_all_nearby_vm).performClick()
        assertEquals(NearByVMActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    @Test
    fun nearByScreenListsAndFiltersMachines() {
        signIn()
        val a = Robolectric.buildActivity(NearByVMActivity::class.java).setup().get()
        val nearby = a.findViewById<RecyclerView>(R.id.nearby_machine_recylerview)
        waitFor("50 nearby / 4 recent") { nearby.count() == 3 && a.findViewById<RecyclerView>(R.id.recent_machine_recylerview).count() == 2 }
        val search = a.findViewById<Toolbar>(R.id.topAppBar).menu.findItem(R.id.search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("tech park", false)
        // Of the three loaded machines, only one matches "tech park".
        waitFor("filtered list") { nearby.count() == 1 && nearby.row(0).text(R.id.name) == "Tech Park Tower A" }
        nearby.row(0).findViewById<View>(R.id.company_lis).performClick()
        val menu = shadowOf(a).nextStartedActivity
        // The menu screen receives the chosen machine as the parcelable "object"; the filtered row
        // is machine 1.
        assertEquals(1, menu.getParcelableExtra<RecentVMResponse>("object")?.id)
    }

    @Test
    fun categoryFromViewAllListsMachinesWithInlineAddAndRemove() {
        signIn()
        val a = launchHome()
        val cats = a.findViewById<RecyclerView>(R.id.categories_recylerview)
        // Home shows four categories, and the view-all list puts Beverages at row 1.
        waitFor("categories on home") { cats.count() == 4 }
        a.findViewById<View>(R.id.view_all_categories).performClick()
        waitFor("view-all categories") { nav(a).currentDestination?.id == R.id.viewAllCategoriesFragment }
        val all = { a.findViewById<RecyclerView>(R.id.rv_categories) }
        waitFor("Beverages row") { all().row(1).text(R.id.item_name) == "Beverages" }
        // Picking a category returns to home, which lists the machines that stock it, each with
        // its items in a horizontal list.
        all().row(1).performClick()
        waitFor("back on home") { nav(a).currentDestination?.id == R.id.home }
        val machines = { a.findViewById<RecyclerView>(R.id.rvCategoryMachines) }
        waitFor("machines stocking beverages") { machines().count() == 3 && machines().row(0).text(R.id.titleTextView) == "Metro Station Koramangala" }
        val items = { machines().row(0).findViewById<RecyclerView>(R.id.horizontalRecyclerView) }
        waitFor("lemon soda") { items().row(0).text(R.id.textViewItemName) == "Lemon Soda 250ml" }
        items().row(0).findViewById<View>(R.id.add_view_layout).performClick()
        // Adding puts one of slot 102 into user 101's backend cart and updates the row and the
        // cart bar. Minus then empties the cart and hides the checkout bar.
        waitFor("one in the cart") { backend.cartOf(101) == mapOf(102 to 1) && items().row(0).text(R.id.quantity) == "1" }
        assertEquals("1 items", a.findViewById<TextView>(R.id.no_of_cart_items).text.toString())
        items().row(0).findViewById<View>(R.id.minus).performClick()
        waitFor("cart empty again") { backend.cartOf(101).isEmpty() && a.findViewById<View>(R.id.checkout_bar).visibility == View.GONE }
        // Back on the notifications tab is not taken by the categories screen or home's view left earlier.
        val bottom = a.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        bottom.selectedItemId = R.id.notification
        waitFor("notifications tab") { nav(a).currentDestination?.id == R.id.notification }
        a.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.notification, nav(a).currentDestination?.id)
        assertTrue("no exit prompt from home", ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    @Test
    fun bannersBannerDialogLoyaltyGameAndKnowMore() {
        signIn()
        val a = launchHome()
        val pager = { (a.findViewById<ImageSlider>(R.id.image_slider).getChildAt(0) as ViewPager) }
        // Waits for two banners and for at least one built page, so that there is a child to
        // click.
        waitFor("global banners") { pager().adapter?.count == 2 && pager().childCount > 0 }
        pager().getChildAt(0).performClick()
        waitFor("banner dialog") { nav(a).currentDestination?.id == R.id.globalBannerDialog }
        // The dialog gets the banner's image address as the slide shows it, its base path once.
        assertEquals("https://cdn.example/catalog/banners/order-ahead.png", nav(a).currentBackStackEntry!!.arguments!!.getString("imageUrl"))
        nav(a).popBackStack()
        // User 101: 3 orders done = bronze, milestone 3 of 5; the cashback at milestone 2 is on its stone.
        waitFor("loyalty game") { a.findViewById<TextView>(R.id.top_stone_2_textview).text.toString() == "Rs. 10.0 Cashback" }
        // Only the " left" suffix is checked; the test does not pin the count before it.
        assertTrue(a.findViewById<TextView>(R.id.days_left).text.endsWith(" left"))
        a.findViewById<View>(R.id.know_more).performClick()
        waitFor("know more") { nav(a).currentDestination?.id == R.id.know_more_fragment }
        assertEquals("Guidelines", a.supportActionBar?.title)
    }

    @Test
    fun activeOrderStripAndMorePickupsSheet() {
        signIn("9123456780") // two active orders in the seed
        // The controller is kept so that the activity can be recreated later in the test.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val a = controller.get()
        // The strip's layout shows it before the answer; the pick-up countdown tells that the orders came.
        waitFor("active-order strip") { a.findViewById<View>(R.id.active_order_fab).visibility == View.VISIBLE && a.findViewById<TextView>(R.id.orderTimer).text.startsWith("Pickup in ") }
        val more = a.findViewById<TextView>(R.id.moreOrdersText)
        // With two active orders, one is shown in the strip and the other is counted as "+1 more".
        assertEquals("+1 more Pickups →", more.text.toString())
        more.performClick()
        val home = current(a)
        // The sheet is added to the home fragment's parent manager under the tag
        // "OrdersBottomSheet". The cast throws while the sheet is absent, which waitFor treats as
        // "not yet".
        waitFor("orders sheet") { (home.parentFragmentManager.findFragmentByTag("OrdersBottomSheet") as OrdersBottomSheet).dialog?.isShowing == true }
        val sheet = home.parentFragmentManager.findFragmentByTag("OrdersBottomSheet") as OrdersBottomSheet
        assertEquals(2, sheet.requireView().findViewById<RecyclerView>(R.id.ordersRecycler).count())
        // The sheet that the system recreates (a rotation) lists the orders again.
        val b = controller.recreate().get()
        waitFor("orders sheet again") { (current(b).parentFragmentManager.findFragmentByTag("OrdersBottomSheet") as OrdersBottomSheet).requireView().findViewById<RecyclerView>(R.id.ordersRecycler).count() == 2 }
    }

    @Test
    fun notificationsListAndBadge() {
        // The table is emptied first so the badge counts only the message added below; runBlocking
        // waits for the suspending clear.
        runBlocking { DataBase.getinstance(app).DataBaseDao().clear() }
        // A push message: the push service stores it in the Room table Notify_data.
        Robolectric.setupService(AppFireBaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").addData("title", "Order ready")
                .addData("description", "ORD-1001 waits at Metro Station").addData("type", "Transactional").addData("time", "10:30").build()
        )
        signIn()
        val a = launchHome()
        val bottom = a.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // One stored message gives a badge of 1 on the notifications tab.
        waitFor("badge") { bottom.getBadge(R.id.notification)?.number == 1 }
        bottom.selectedItemId = R.id.notification
        waitFor("notification list") {
            current(a).requireView().findViewById<RecyclerView>(R.id.recyclerView).row(0).text(R.id.title) == "Order ready"
        }
    }

    @Test
    fun inAppUpdateCheckFindsNoUpdate() {
        signIn()
        val a = launchHome()
        waitFor("home shown") { a.supportActionBar?.subtitle == "Asha Rao " }
        // Play's update service is absent here: no update flow is started and the home stays.
        assertNull(shadowOf(a).nextStartedActivityForResult)
        assertEquals(R.id.home, nav(a).currentDestination?.id)
    }
}
