/*
 * Opens the menu screens under Robolectric with a user signed in by writing a token, an id and a
 * location into SessionManager before each test. Each test checks both what the screens show and
 * what the backend's cart holds afterwards. Screens start through open, which points each intent
 * at the wanted class and records its controller so close can tear every screen down after the
 * test, newest first. Server answers come back on OkHttp threads, so each check after an action
 * waits with waitFor, which idles the main looper and polls until the condition stops failing. row
 * lays a list out on a large fixed area so any position has a view holder, and names and titles
 * read a column of text through it.
 */
package app.lanvalor.com

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.ProductDetailResponse
import app.lanvalor.com.com.model.Response.RecentVMResponse
import app.lanvalor.com.com.utils.BaseApplication
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.VmHome.ProductDetailActivity
import app.lanvalor.com.com.view.ui.VmHome.TodaySpecialActivity
import app.lanvalor.com.com.view.ui.VmHome.TrayAdapter
import app.lanvalor.com.com.view.ui.VmHome.VmHomeActivity
import app.lanvalor.com.com.view.ui.VmHome.VmViewActivity
import app.lanvalor.com.com.view.ui.home.ChooseOrderOrSupport
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.com.view.ui.scanner.ScannerActivity
import app.lanvalor.com.com.view.ui.search.GlobalSearchActivity
import app.lanvalor.com.com.view.ui.search.OutletInventory
import app.lanvalor.com.com.view.viewmodel.InventoryViewModel
import androidx.lifecycle.ViewModelProvider
import com.denzcoskun.imageslider.ImageSlider
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** A machine's menu, its machine view, product detail, global search, scanning a machine and the uuid link, signed in. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var backend: Backend
    /**
     * The signed-in user's token, also used by patchCart to write the cart as that user.
     */
    private lateinit var jwt: String

    @Before
    fun signIn() {
        backend = TestBackend.fresh()
        jwt = backend.sessionFor("9876543210")
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
        SessionManager.saveJWTToken(app, jwt)
        // The id of the user the token belongs to, 101, whose cart the tests read back.
        SessionManager.saveUserID(app, 101)
        SessionManager.saveIsGuest(app, false)
        SessionManager.saveLat(app, "12.93")
        SessionManager.saveLng(app, "77.625")
        // The app keeps the cart's machine and counts in statics; a new test starts without them.
        BaseApplication.map = null
        BaseApplication.cartVM = null
        BaseApplication.currentVM = null
    }

    @Test
    fun menuShowsMachineFiltersAndAddsToCart() {
        // MCH_ID as a String, the form the menu reads, for machine 2.
        val menu = open(VmHomeActivity::class.java, Intent().putExtra("MCH_ID", "2"))
        val items = menu.findViewById<RecyclerView>(R.id.inventory_recylerview)
        // The action bar's name and the four rows are awaited in one condition before their order
        // is checked.
        waitFor("inventory") { menu.supportActionBar?.title == "Metro Station Koramangala" && names(items).size == 4 }
        assertEquals(listOf("Roasted Peanuts 100g", "Lemon Soda 250ml", "Paneer Wrap", "Masala Chips 50g"), names(items))
        // Buy-again rows keep their name under product_name_buy_again, so names is given that id.
        waitFor("buy again and banner") { names(menu.findViewById(R.id.buy_again_recylerview), R.id.product_name_buy_again) == listOf("Lemon Soda 250ml") }
        // The slider's first child is its ViewPager, whose adapter counts the banners: one here.
        assertEquals(1, (menu.findViewById<ImageSlider>(R.id.image_slider).getChildAt(0) as ViewPager).adapter?.count)
        // The active order bar shows an ordered item's name in this view.
        waitFor("active order bar") { menu.findViewById<TextView>(R.id.no_of_cart_items_order).text == "Lemon Soda 250ml" }

        // Filter sheet: price high to low, categories Snacks and Meals (chips), applied by the backend.
        menu.findViewById<View>(R.id.filter_icon).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.high_to_low).performClick()
        sheet.findViewById<View>(R.id.filter_tab).performClick()
        val chips = sheet.findViewById<ChipGroup>(R.id.chips)
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.filter { it.text == "Snacks" || it.text == "Meals" }.forEach { it.performClick() }
        sheet.findViewById<View>(R.id.btn_filter).performClick()
        // Lemon Soda drops out as neither Snacks nor Meals, and the three left are ordered by
        // price, highest first.
        waitFor("filtered inventory") { names(items) == listOf("Paneer Wrap", "Roasted Peanuts 100g", "Masala Chips 50g") }

        row(items, 0).findViewById<View>(R.id.quantity).performClick()
        waitFor("cart") { menu.findViewById<TextView>(R.id.no_of_cart_items).text == "1 Items" }
        // Row 0 after filtering is Paneer Wrap, so slot 201 on machine 2 is that product, now with
        // count 1.
        assertEquals(mapOf(201 to 1), backend.cartOf(101))

        menu.findViewById<View>(R.id.grid).performClick()
        // Grid swaps the layout manager but keeps the row's count of 1.
        assertTrue(items.layoutManager is androidx.recyclerview.widget.GridLayoutManager)
        assertEquals("1", row(items, 0).findViewById<TextView>(R.id.quantity).text)
    }

    @Test
    fun addingFromAnotherMachineAsksToReplaceTheCart() {
        // Fills the cart on machine 1 with two of slot 102 before machine 2's menu opens.
        patchCart(1, """[{"slotId":102,"count":2}]""")
        val menu = open(VmHomeActivity::class.java, Intent().putExtra("MCH_ID", "2"))
        val items = menu.findViewById<RecyclerView>(R.id.inventory_recylerview)
        waitFor("inventory") { names(items).size == 4 }
        row(items, 0).findViewById<View>(R.id.quantity).performClick()
        waitFor("replace dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure you want to replace your cart?", shadowOf(dialog).message.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming replaces the machine 1 lines with the tapped row. Unfiltered, row 0 is
        // Roasted Peanuts, slot 101 on machine 2.
        waitFor("replaced cart") { backend.cartOf(101) == mapOf(101 to 1) }
    }

    @Test
    fun todaysSpecialAndCombos() {
        val menu = open(VmHomeActivity::class.java, Intent().putExtra("MCH_ID", "1"))
        val specials = menu.findViewById<RecyclerView>(R.id.today_special_recylerview)
        waitFor("specials") { names(specials) == listOf("Veg Biryani Bowl", "Cold Coffee 200ml") }
        row(specials, 0).findViewById<View>(R.id.root_layout).performClick()
        // Tapping a special shows its name in a toast.
        assertEquals("Veg Biryani Bowl", ShadowToast.getTextOfLatestToast())

        val combos = menu.findViewById<RecyclerView>(R.id.combo_offer__recylerview)
        waitFor("combos") { names(combos) == listOf("Chips and Coffee") }
        row(combos, 0).findViewById<View>(R.id.add_view_layout).performClick()
        // The combo is added as one cart item priced at 70.0.
        waitFor("combo in cart") { menu.findViewById<TextView>(R.id.total_price).text == "(Rs. 70.0)" }
        assertEquals("1 Items", menu.findViewById<TextView>(R.id.no_of_cart_items).text)

        menu.findViewById<View>(R.id.view_all_today_special_vm).performClick()
        // View all starts TodaySpecialActivity, which is built from the menu's started intent.
        val all = open(TodaySpecialActivity::class.java, shadowOf(menu).nextStartedActivity)
        val list = all.findViewById<RecyclerView>(R.id.today_special_recylerview)
        waitFor("all specials") { names(list).size == 2 }
        // Offers are matched exactly as shown: a flat one as Rs. 20.0 OFF with a trailing space,
        // and a percentage as 10.0% OFf.
        assertEquals("Rs. 20.0 OFF ", row(list, 0).findViewById<TextView>(R.id.offer).text)
        assertEquals("10.0% OFf", row(list, 1).findViewById<TextView>(R.id.offer).text)
    }

    @Test
    fun productDetailOpensFromMenuAndAddsToCart() {
        // As home opens a machine: the machine object, and its id as an Int (which the menu does not read).
        val machine = RecentVMResponse(1, "Tech Park Tower A", "Tower A", "12.9352", "77.6245", null, null, 0.6)
        // getStringExtra gives null for an Int extra, so the menu must find machine 1 through the
        // object extra.
        val menu = open(VmHomeActivity::class.java, Intent().putExtra("object", machine).putExtra("MCH_ID", 1))
        val items = menu.findViewById<RecyclerView>(R.id.inventory_recylerview)
        waitFor("inventory") { names(items).size == 4 }
        // Row 2 on machine 1 is Veg Biryani Bowl; tapping its root starts the detail for a result.
        row(items, 2).findViewById<View>(R.id.root_layout).performClick()
        val started = shadowOf(menu).nextStartedActivityForResult.intent
        assertEquals(ProductDetailActivity::class.java.name, started.component?.className)
        val detail = open(ProductDetailActivity::class.java, started)
        waitFor("details") { detail.findViewById<TextView>(R.id.tvDescription).text == "Vegetable biryani with raita" }
        assertEquals("Veg Biryani Bowl", detail.findViewById<TextView>(R.id.product_name).text)
        // The discount reads 15.0 % off, with a space before the sign.
        assertEquals("15.0 % off", detail.findViewById<TextView>(R.id.tvDiscount).text)
        // A product sold by a part of a unit, half a kilo say, shows as such.
        val shown = (ViewModelProvider(detail)[InventoryViewModel::class.java].product_details_data.value as BaseResponse.Success<ProductDetailResponse>).data!!.data
        // The loaded detail is read back from the screen's InventoryViewModel, copied with
        // quantity 0.5 and unit kg, and fed again through processLoadProductDetails, which redraws
        // the fields.
        detail.processLoadProductDetails(shown.copy(productDetails = shown.productDetails.copy(quantityValue = "0.5", unit = "kg")))
        // 0.5 stays 0.5 next to its unit, neither rounded nor turned into grams.
        assertEquals("0.5 kg", detail.findViewById<TextView>(R.id.product_quantity_gm).text)
        detail.findViewById<View>(R.id.btnAddToCart).performClick()
        waitFor("added") { detail.findViewById<TextView>(R.id.tvFloatingQty).text == "1 Items" }
        // One item of 0.5 kg gives a total of 0.5 kg.
        assertEquals("0.5 kg", detail.findViewById<TextView>(R.id.tvTotalQuantity).text)
        assertEquals(mapOf(201 to 1), backend.cartOf(101))
    }

    @Test
    fun machineViewOfAScannedMachinesMenuShowsTraysAndAddsTappedProduct() {
        val menu = open(VmHomeActivity::class.java, Intent().putExtra("MCH_ID", "2")) // as the scanner opens it
        shadowOf(menu).clickMenuItem(R.id.vm_view)
        val view = open(VmViewActivity::class.java, shadowOf(menu).nextStartedActivity)
        val tray1 = view.findViewById<RecyclerView>(R.id.tray1_recylerView)
        val tray2 = view.findViewById<RecyclerView>(R.id.tray2_recylerView)
        // Machine 2 spreads its four products over three trays: 2, 1 and 1.
        waitFor("trays") { tray1.adapter?.itemCount == 2 && tray2.adapter?.itemCount == 1 }
        assertEquals(1, view.findViewById<RecyclerView>(R.id.tray3_recylerView).adapter?.itemCount)
        // Prices read Rs. followed by the Double, with no space between.
        assertEquals("Rs.110.0", row(tray2, 0).findViewById<TextView>(R.id.price).text)
        // The stock of slot 201 on machine 2 is set to 5 before the tap.
        backend.setStock(2, 201, 5) // the machine is restocked while the view is open
        row(tray2, 0).findViewById<View>(R.id.product_image).performClick()
        waitFor("added") { backend.cartOf(101) == mapOf(201 to 1) }
        // The reload is seen once the tray's last product carries 5, the value just set, in
        // cart_quantity. currentList is the list last submitted to the TrayAdapter.
        waitFor("reloaded") { (tray2.adapter as TrayAdapter).currentList.last().cart_quantity == 5 }
        assertEquals(1, tray2.adapter?.itemCount) // the reload replaces the tray's product, not adds to it
        // Opened again, the view starts each product from its count in the cart, so a tap adds one more.
        shadowOf(menu).clickMenuItem(R.id.vm_view)
        val again = open(VmViewActivity::class.java, shadowOf(menu).nextStartedActivity)
        val tray = again.findViewById<RecyclerView>(R.id.tray2_recylerView)
        waitFor("trays again") { tray.adapter?.itemCount == 1 }
        row(tray, 0).findViewById<View>(R.id.product_image).performClick()
        // The single cart line for slot 201 now counts 2.
        waitFor("one more") { backend.cartOf(101) == mapOf(201 to 2) }
    }

    @Test
    fun globalSearchOpensMachineOrOutletsStockingItemThenAddsFromOne() {
        val search = open(GlobalSearchActivity::class.java, Intent())
        val results = search.findViewById<RecyclerView>(R.id.recyclerView)
        // Typing alone starts the search; no button is pressed.
        search.findViewById<EditText>(R.id.search_edit_text).setText("metro")
        waitFor("machine result") { titles(results) == listOf("Metro Station Koramangala") }
        row(results, 0).findViewById<View>(R.id.root_layout).performClick()
        val machineMenu = shadowOf(search).nextStartedActivity
        assertEquals(VmHomeActivity::class.java.name, machineMenu.component?.className)
        // A machine result passes the machine itself in the object extra, with id 2.
        assertEquals(2, machineMenu.getParcelableExtra<RecentVMResponse>("object")?.id)

        search.findViewById<EditText>(R.id.search_edit_text).setText("chi")
        // chi matches Masala Chips 50g, an item, and tapping it opens the outlets that stock it.
        waitFor("results") { titles(results) == listOf("Masala Chips 50g") }
        row(results, 0).findViewById<View>(R.id.root_layout).performClick()
        val outlets = open(OutletInventory::class.java, shadowOf(search).nextStartedActivity)
        val list = outlets.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("outlets") { list.adapter?.itemCount == 2 }
        // Two outlets stock it, with machine 2 listed before Tech Park Tower A.
        assertEquals(listOf("Metro Station Koramangala", "Tech Park Tower A"), titles(list))
        // Each outlet row nests a horizontal list of product cards.
        val cards = row(list, 0).findViewById<RecyclerView>(R.id.horizontalRecyclerView)
        row(cards, 0).findViewById<View>(R.id.add_view_layout).performClick()
        val menuIntent = shadowOf(outlets).nextStartedActivity
        assertEquals("2", menuIntent.getStringExtra("MCH_ID"))
        open(VmHomeActivity::class.java, menuIntent)
        // Add on the card opens machine 2's menu; slot 301 is checked in the cart only after that
        // menu is built.
        waitFor("added via search") { backend.cartOf(101) == mapOf(301 to 1) }
    }

    @Test
    fun uuidLinkOpensChooserForOrderOrHelp() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.lanvalor.com/uuid?value=c0ffee00-0000-4000-8000-000000000001"))
        val splash = open(SplashActivity::class.java, link)
        // peek leaves the intent queued, so the next line can take it.
        waitFor("chooser") { shadowOf(splash).peekNextStartedActivity() != null }
        val chooserIntent = shadowOf(splash).nextStartedActivity
        assertEquals(ChooseOrderOrSupport::class.java.name, chooserIntent.component?.className)
        val chooser = open(ChooseOrderOrSupport::class.java, chooserIntent)
        chooser.findViewById<View>(R.id.cardOrder).performClick()
        val order = shadowOf(chooser).nextStartedActivity
        // Class and MCH_ID are compared as one pair: Order goes to machine 1's menu.
        assertEquals(VmHomeActivity::class.java.name to "1", order.component?.className to order.getStringExtra("MCH_ID"))
        // A second chooser is built from the same intent to try Help.
        val helpChooser = open(ChooseOrderOrSupport::class.java, chooserIntent)
        helpChooser.findViewById<View>(R.id.cardHelp).performClick()
        val help = shadowOf(helpChooser).nextStartedActivity
        assertEquals(MainActivity::class.java.name, help.component?.className)
        // Help opens the main screen with GOTO_SUPPORT set.
        assertTrue(help.getBooleanExtra("GOTO_SUPPORT", false))
    }

    @Test
    fun scanningMachineQrOpensItsMenuAndHandsCodesToOnScan() {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val qr = "https://app.lanvalor.com/scan?uuid=c0ffee00-0000-4000-8000-000000000003"
        // The code the camera is given to read when the scanner binds it.
        ProcessCameraProvider.inView = qr
        val scanner = open(ScannerActivity::class.java, Intent().putExtra("FLOW", "1"))
        waitFor("menu") { shadowOf(scanner).peekNextStartedActivity() != null }
        val menu = shadowOf(scanner).nextStartedActivity
        // The scanned uuid resolves to machine 3, whose menu opens.
        assertEquals(VmHomeActivity::class.java.name to "3", menu.component?.className to menu.getStringExtra("MCH_ID"))

        val seen = mutableListOf<String?>()
        // startScanner starts another scanner and takes a callback for the codes it reads; that
        // start is opened next.
        ScannerActivity.startScanner(scanner) { codes -> seen += codes.map { it.rawValue } }
        open(ScannerActivity::class.java, shadowOf(scanner).nextStartedActivity)
        // The callback receives each code's raw value, here the scanned link unchanged.
        waitFor("onScan") { seen == listOf(qr) }
    }

    /** Codes the scanner refuses say so and the scanner goes on: a mail code is no valid code, an unknown machine's code is not found, then a known machine's code opens its menu. */
    @Test
    fun scanningMailOrUnknownMachineCodeSaysSoThenNextCodeOpensItsMenu() {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        // A mail code is not in the scan link's form, so the scanner refuses it as invalid.
        ProcessCameraProvider.inView = "mailto:help@lanvalor.com?subject=hi"
        val scanner = open(ScannerActivity::class.java, Intent().putExtra("FLOW", "1"))
        waitFor("invalid code") { ShadowToast.getTextOfLatestToast() == "Invalid QR" }
        // The camera permission granted at the prompt binds the camera again, which films the next frame.
        fun scan(code: String) {
            ProcessCameraProvider.inView = code
            scanner.onRequestPermissionsResult(1001, arrayOf(android.Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
        scan("https://app.lanvalor.com/scan?uuid=00000000-0000-4000-8000-00000000dead")
        waitFor("toast") { ShadowToast.getTextOfLatestToast() == "Invalid UUID / Machine not found" }
        // An unknown uuid opens nothing, and the scanner stays ready for the next code.
        assertEquals(null, shadowOf(scanner).nextStartedActivity)
        scan("https://app.lanvalor.com/scan?uuid=c0ffee00-0000-4000-8000-000000000003")
        waitFor("menu") { shadowOf(scanner).peekNextStartedActivity() != null }
        val menu = shadowOf(scanner).nextStartedActivity
        assertEquals(VmHomeActivity::class.java.name to "3", menu.component?.className to menu.getStringExtra("MCH_ID"))
    }

    // ---- helpers

    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * setClass points the intent at type, so either a blank Intent or one another screen started
     * opens here. Each controller is kept, and close, run after every test, destroys them newest
     * first, catching each failure so the rest still close.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).also { opened += it }.setup().get()

    /** A test's screens close with it: a menu left open lays out again while the next test starts (its sort spinner then toasts). */
    @After
    fun close() = opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }

    /** Idles the main looper until the condition holds (OkHttp answers on its own threads). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // runCatching counts a thrown condition as not met yet, so a missing row or a null
            // adapter keeps the wait going.
            if (runCatching(condition).getOrDefault(false)) return
            // After 15 s the error names what was awaited.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Lays the list out on a large area, so every row has a view, and returns row i. */
    private fun row(list: RecyclerView, i: Int): View {
        // Exactly 1080 by 6000 pixels, so every row of these short lists gets a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        // !! fails if position i has no holder, as when it is past the adapter's count.
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * With no adapter yet the count is 0, so the list of names is empty.
     */
    private fun names(list: RecyclerView, nameId: Int = R.id.product_name): List<String> =
        (0 until (list.adapter?.itemCount ?: 0)).map { row(list, it).findViewById<TextView>(nameId).text.toString() }

    /**
     * Search and outlet rows keep their text in titleTextView.
     */
    private fun titles(list: RecyclerView): List<String> =
        (0 until (list.adapter?.itemCount ?: 0)).map { row(list, it).findViewById<TextView>(R.id.titleTextView).text.toString() }

    /** Puts lines in the signed-in user's cart as another screen would have. */
    private fun patchCart(machineId: Int, lines: String) {
        val request = Request.Builder().url("${backend.url()}/consumerbe/api/v2/cart?machineId=$machineId")
            .header("Authorization", "Bearer $jwt").patch(lines.toRequestBody("application/json".toMediaType())).build()
        // use closes the response; any status other than 200 fails the test before a screen opens.
        OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code) }
    }
}
