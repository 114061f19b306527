/*
 * Drives the older machine-finder screens and their neighbours under Robolectric against a fresh
 * test backend. One case finds machines from the recent list, a location fix far from any machine,
 * the city grid, a faked QR result and a view link. Each path ends in the order menu carrying the
 * picked VendingMachine. Other cases cover the meals menu's day list and date range, and
 * refer-and-earn with its code popup and terms page. The last case covers the referral dialog that
 * a signed-out finder shows. Results are waited for with javaWaitFor, which is retried until it
 * yields a non-null value.
 */
package app.lanvalor.com

import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.activities.TermsCondition
import app.lanvalor.com.beans.VendingMachine
import app.lanvalor.com.datamanager.SaveDataManager
import app.lanvalor.com.dialogs.ReferralDialog
import app.lanvalor.com.findVendingMachine.FindVendingMachine
import app.lanvalor.com.mealsmenu.MealsMenuActivity
import app.lanvalor.com.placeorder.CreateOrderActivity
import app.lanvalor.com.qrCodeScanner.ScanActivity
import com.google.android.material.navigation.NavigationView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The older screens' machine finder (recent, location, city grid, QR, link), meals menu, refer and earn, referral dialog and terms. */
@RunWith(RobolectricTestRunner::class)
class JavaFindMachineTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Reads each direct child's tv_title in child order, so assertions compare names in display
     * order.
     */
    private fun titles(list: LinearLayout) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }

    /**
     * Waits for the next activity started from [from] and asserts it is the order menu. It then
     * returns the VendingMachine parcelable carried in the intent; the !! fails the test if that
     * extra is missing.
     */
    private fun opened(from: Activity): VendingMachine {
        val next = javaWaitFor { shadowOf(from).nextStartedActivity }
        assertEquals(CreateOrderActivity::class.java.name, next.component?.className)
        return next.getParcelableExtra("vendingMachineItems")!!
    }

    @Test
    fun findAMachineFromRecentLocationCityGridQrAndLink() {
        val backend = TestBackend.fresh()
        JavaScreens.signIn(app, backend)
        // Both permissions are granted before the finder is built, so the location fix and the QR
        // tile below do not meet a permission denial.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.CAMERA)
        val finder = Robolectric.buildActivity(FindVendingMachine::class.java).setup().get()
        val recent = finder.findViewById<LinearLayout>(R.id.recent_VM)
        // The recent list is filled from the backend, so the test waits for it to turn visible
        // before reading titles.
        javaWaitFor { recent.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(listOf("Metro Station Koramangala", "Tech Park Tower A"), titles(recent))

        // The first fix is in Chennai: no machine near, so the city grid; Bengaluru lists its machines, nearest first.
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 13.0827; longitude = 80.2707 })
        val grid = finder.findViewById<GridView>(R.id.simpleGridView)
        // Three cities are expected in the grid once the fix has been handled.
        javaWaitFor { grid.adapter?.takeIf { it.count == 3 } }
        assertEquals(View.VISIBLE, finder.findViewById<View>(R.id.root_layout_no_near).visibility)
        // performItemClick with a null view fires the grid's item listener for position 0 without
        // a laid-out cell.
        grid.performItemClick(null, 0, 0)
        val nearby = finder.findViewById<LinearLayout>(R.id.ll_allvm)
        javaWaitFor { nearby.takeIf { it.childCount == 3 } }
        assertEquals(listOf("Hospital Wing C", "Tech Park Tower A", "Metro Station Koramangala"), titles(nearby))
        // Child 1 in nearest-first order is the second title asserted above.
        nearby.getChildAt(1).performClick()
        assertEquals("Tech Park Tower A", opened(finder).name)

        // A scanned machine QR; its cart cap comes from the config document.
        finder.findViewById<View>(R.id.ll_QRCode).performClick()
        // Read as a plain started activity; receiveResult then reuses this intent so the finder
        // treats it as the scan's reply.
        val scan = shadowOf(finder).nextStartedActivity
        assertEquals(ScanActivity::class.java.name, scan.component?.className)
        shadowOf(finder).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("vmId", "4"))
        assertEquals("Airport Departures Gate 12", opened(finder).name)
        // The cart cap is saved after the config arrives, so it is polled until it reads "2".
        javaWaitFor { SaveDataManager.getInstance(app).lastItemQuanity.takeIf { it == "2" } }

        // A link with machineId.
        val link = Robolectric.buildActivity(FindVendingMachine::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://app.lanvalor.com/vm?machineId=2"))).setup().get()
        // A second finder built from an ACTION_VIEW intent; opened reads what that finder started.
        assertEquals("Metro Station Koramangala", opened(link).name)
        // The link's machine id is also saved as the last machine.
        assertEquals("2", SaveDataManager.getInstance(app).lastVmId)
    }

    @Test
    fun mealsMenuShowsTheWeekThenThePickedRange() {
        val backend = TestBackend.fresh()
        JavaScreens.signIn(app, backend)
        // The meals screen reads the last machine from saved preferences, so both are set before
        // it is built.
        SaveDataManager.getInstance(app).setLastVMId("1")
        SaveDataManager.getInstance(app).setLastVmName("Tech Park Tower A")
        val meals = Robolectric.buildActivity(MealsMenuActivity::class.java).setup().get()
        val days = meals.findViewById<RecyclerView>(R.id.rv_meals_menu_title)
        // Eight day rows are expected before any range is picked.
        javaWaitFor { days.adapter?.takeIf { it.itemCount == 8 } }
        // Two layout passes run before position 0 is read, because
        // findViewHolderForAdapterPosition returns null for rows not yet laid out.
        javaLayout(meals.window.decorView)
        javaLayout(meals.window.decorView)
        val today = LocalDate.now()
        val row = days.findViewHolderForAdapterPosition(0)!!.itemView
        // The expected header uses the same clock: the upper-case day-of-week name, a comma and
        // two spaces, then dd-MM-yyyy.
        assertEquals("${today.dayOfWeek},  ${today.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))}", row.findViewById<TextView>(R.id.tv_date_day).text.toString())
        val first = JavaScreens.texts(row)
        // The row's texts are the failure message, so a missing item prints everything that was
        // found.
        assertTrue(first.toString(), first.containsAll(listOf("Veg Biryani Bowl", "12 PM", "03 PM", "Chocolate Brownie")))

        // The range ends today: one day.
        meals.findViewById<TextView>(R.id.tv_to_date).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, hence monthValue - 1.
        picker.updateDate(today.year, today.monthValue - 1, today.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A range that ends today leaves a single day row.
        javaWaitFor { days.adapter?.takeIf { it.itemCount == 1 } }
    }

    @Test
    fun referAndEarnAppliesAFriendsCodeAndOpensItsTerms() {
        val backend = TestBackend.fresh()
        JavaScreens.signIn(app, backend, "9123456780")
        val sm = SaveDataManager.getInstance(app)
        sm.setReferCode("VIKR102")
        sm.setLastVMId("1")
        val first = Robolectric.buildActivity(CreateOrderActivity::class.java, Intent(app, CreateOrderActivity::class.java)).setup().get()
        // The bare CreateOrderActivity only starts another one; that started intent builds the
        // menu the test uses.
        val menu = Robolectric.buildActivity(CreateOrderActivity::class.java, javaWaitFor { shadowOf(first).nextStartedActivity }).setup().get()
        // The drawer item's handler is called directly instead of opening the drawer.
        menu.onNavigationItemSelected(menu.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_ref_earn))
        javaWaitFor { menu.findViewById<TextView>(R.id.refer_text)?.text?.toString()?.takeIf { it.startsWith("Invite a friend") } }
        assertEquals("VIKR102", menu.findViewById<TextView>(R.id.refferal_code).text.toString())

        menu.findViewById<Button>(R.id.btn_apply_code).performClick()
        val popup = ShadowDialog.getLatestDialog()
        // A rejected code comes first, then an accepted one, both in the same popup instance.
        popup.findViewById<EditText>(R.id.et_amount).setText("NOPE1")
        popup.findViewById<Button>(R.id.btn_check).performClick()
        javaWaitFor { popup.findViewById<TextView>(R.id.tv_error_message).text.toString().takeIf { it == "Invalid referral code" } }
        popup.findViewById<EditText>(R.id.et_amount).setText("ASHA101")
        popup.findViewById<Button>(R.id.btn_check).performClick()
        javaWaitFor { popup.findViewById<View>(R.id.linear_layout_success).takeIf { it.visibility == View.VISIBLE } }
        assertEquals("Referral code applied", ShadowToast.getTextOfLatestToast())

        menu.findViewById<TextView>(R.id.termscondition).performClick()
        val terms = Robolectric.buildActivity(TermsCondition::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        // The WebView's load is read through its shadow; no page is fetched.
        assertEquals("https://www.snackbox.example/refer-terms-and-condition", shadowOf(terms.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun referralDialogOfASignedOutFinderCountsAttemptsAndOpensTerms() {
        // A fresh backend and cleared preferences with no sign-in, so the finder runs signed out.
        TestBackend.fresh()
        javaFreshPrefs()
        // AsyncTasks run on the real thread pool instead of Robolectric's paused executor.
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR)
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
        // As LoginActivity's back opens the finder.
        val finder = Robolectric.buildActivity(FindVendingMachine::class.java, Intent().putExtra("comingFrom", "Login")).setup().get()
        // The finder shows the dialog during setup, so the latest dialog is it.
        val dialog = ShadowDialog.getLatestDialog() as ReferralDialog
        dialog.findViewById<EditText>(R.id.et_referral_code).setText("ASHA101")
        dialog.findViewById<TextView>(R.id.tv_submit).performClick()
        // ASHA101 is accepted in the signed-in case, but this dialog reports it incorrect with two
        // attempts left and stays open.
        assertEquals("Incorrect code!2  more attempts", javaWaitFor { ShadowToast.getTextOfLatestToast() })
        assertTrue(dialog.isShowing)

        dialog.findViewById<TextView>(R.id.tv_terms_condition).performClick()
        // The terms page is started from the finder, not from the dialog.
        val terms = Robolectric.buildActivity(TermsCondition::class.java, shadowOf(finder).nextStartedActivity).setup().get()
        assertEquals("https://www.snackbox.example/refer-terms-and-condition", shadowOf(terms.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
