package app.lanvalor.com

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.AsyncTask
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.HomeDelivery.Activities.ChangeShippingAddressActivity
import app.lanvalor.com.HomeDelivery.Activities.DeliveryCreateOrderActivity
import app.lanvalor.com.HomeDelivery.Activities.GetMyCurrentLocationActivity
import app.lanvalor.com.HomeDelivery.Fragment.DeliveryOrderCheckOutBottomSheetFragment
import app.lanvalor.com.HomeDelivery.Fragment.DeliveryOrderConfirmBottomSheetFragment
import app.lanvalor.com.HomeDelivery.Fragment.SetBillingAddressFragment
import app.lanvalor.com.HomeDelivery.Fragment.SetShippingAddressFragment
import app.lanvalor.com.HomeDelivery.Fragment.SortingTabFragment
import app.lanvalor.com.HomeDelivery.GetMyLocationService
import app.lanvalor.com.datamanager.SaveDataManager
import app.lanvalor.com.placeorder.CreateOrderActivity
import app.lanvalor.com.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.greenrobot.eventbus.EventBus
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.util.concurrent.atomic.AtomicInteger

/** Home delivery on the older Java screens: warehouse by location, menu, checkout with delivery charge, addresses. */
@RunWith(RobolectricTestRunner::class)
class JavaDeliveryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = TestBackend.fresh()
    private val screens = mutableListOf<Activity>()
    private val asyncSent = AtomicInteger()
    private val asyncEnded = AtomicInteger()

    /** Nothing of this test may act in the next: calls in flight end, the screens leave the event bus, the pick-up cart count is cleared. */
    @After
    fun leave() {
        javaWaitFor { settled(needPay = false).takeIf { it } }
        val subscribers = screens + screens.filterIsInstance<androidx.fragment.app.FragmentActivity>().flatMap { it.supportFragmentManager.fragments }
        subscribers.filter { EventBus.getDefault().isRegistered(it) }.forEach { EventBus.getDefault().unregister(it) }
        CreateOrderActivity.totalCount = 0
        Constants.SORT_BY_PRICE = 0 // the delivery menu's price sort outlives its screen
    }

    private fun signIn(mobile: String) {
        JavaScreens.signIn(app, backend, mobile)
        // AsyncTasks (warehouse search, pin checks, address saves) still run on the pool, counted so a case can wait for them.
        ShadowPausedAsyncTask.overrideExecutor { task ->
            asyncSent.incrementAndGet()
            AsyncTask.THREAD_POOL_EXECUTOR.execute { try { task.run() } finally { asyncEnded.incrementAndGet() } }
        }
        val sm = SaveDataManager.getInstance(app)
        sm.setFirstTime("no")
        sm.setLastVMId("1")
        sm.setIsDefaultPayment("WALLET_LOYALTY") // picked earlier on the payment screen
        sm.setLastItemQuanity("5") // the machine's cart limit, stored by the machine finder
        // The delivery menu's stepper reads the pick-up menu's cart count and limit (statics an earlier test may have left).
        CreateOrderActivity.totalCount = 0
        Constants.MAX_CART_QUANTITY = 5
    }

    @Test
    fun homeDeliveryFromTheBannerPaidWithPoints() {
        signIn("9876543210")
        backend.setPoints("9876543210", 500.0)
        val first = Robolectric.buildActivity(CreateOrderActivity::class.java, Intent(app, CreateOrderActivity::class.java)).setup().get().also { screens += it }
        val machineMenu = Robolectric.buildActivity(CreateOrderActivity::class.java, javaWaitFor { shadowOf(first).nextStartedActivity }).setup().get().also { screens += it }
        val banners = machineMenu.mLatestOffersRecyclerView
        javaWaitFor { banners.adapter?.takeIf { it.itemCount > 0 } }
        javaLayout(machineMenu.window.decorView)
        banners.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.orw_offer_banner_iv).performClick()
        val toLocation = javaWaitFor { generateSequence { shadowOf(machineMenu).nextStartedActivity }.firstOrNull { it.component?.className == GetMyCurrentLocationActivity::class.java.name } }

        val menu = openDeliveryMenu(toLocation)
        assertEquals("Koramangala Kitchen", menu.findViewById<TextView>(R.id.toolbar_heading).text.toString())
        addToCart("Veg Biryani Bowl")
        menu.findViewById<View>(R.id.ProceedToPay).performClick()
        val sheet = javaWaitFor { checkoutSheet(menu)?.takeIf { DeliveryOrderCheckOutBottomSheetFragment.proceedToPay.isEnabled } }
        val sheetView = sheet.requireView()
        assertEquals("\u20B930", sheetView.findViewById<TextView>(R.id.deliver_charge_value).text.toString())
        assertEquals("\u20B9159", sheetView.findViewById<TextView>(R.id.order_checout_total).text.toString())
        sheetView.findViewById<View>(R.id.tv_proceedtopay_bottombar_proceed_fragment).performClick()

        val confirm = javaWaitFor { menu.supportFragmentManager.fragments.filterIsInstance<DeliveryOrderConfirmBottomSheetFragment>().firstOrNull()?.view }
        val order = backend.deliveryOrders().single()
        assertEquals(order.get("orderId").asString, confirm.findViewById<TextView>(R.id.tv_order_id).text.toString())
        assertEquals("\u20B930", confirm.findViewById<TextView>(R.id.deliver_charge_value).text.toString())
        assertEquals("PAID", order.get("paymentStatus").asString)
        assertEquals(4001, order.get("shippingAddressId").asInt)
        assertEquals(341.0, backend.pointsOf("9876543210"), 0.001)
    }

    @Test
    fun addAShippingAddressChangeToAnotherThenAddBilling() {
        signIn("9123456780")
        val (menu, form) = openShippingForm()
        val view = form.requireView()
        view.findViewById<EditText>(R.id.shipping_pin_value).setText("560034")
        javaWaitFor { view.findViewById<TextView>(R.id.check_pincode_msg).text.toString().takeIf { it.startsWith("PIN AVAILABLE") } }
        view.findViewById<EditText>(R.id.shipping_house_no_value).setText("Flat 4")
        view.findViewById<EditText>(R.id.shipping_street_value).setText("17th Main, 6th Block")
        view.findViewById<EditText>(R.id.shipping_landmark_value).setText("Near Sony Signal")
        view.findViewById<EditText>(R.id.shipping_saveas_value).setText("home")
        view.findViewById<CheckBox>(R.id.default_shipping_address_checkbox).isChecked = true
        view.findViewById<View>(R.id.save_address_btn).performClick()

        // Saved, the address list is fetched again and the checkout shows the new default address.
        val withHome = javaWaitFor { checkoutSheet(menu)?.view?.takeIf { addressOn(it).startsWith("HOME") } }
        val saved = backend.deliveryAddressesOf(102).single { it.get("displayName").asString == "HOME" }
        assertEquals("Flat 4", saved.get("unitNumber").asString)
        assertEquals(311, saved.get("regionId").asInt)

        javaWaitFor { settled().takeIf { it } }
        withHome.findViewById<View>(R.id.shipping_address_change).performClick()
        val toPicker = shadowOf(menu).nextStartedActivityForResult
        assertEquals(ChangeShippingAddressActivity::class.java.name, toPicker.intent.component?.className)
        val picker = Robolectric.buildActivity(ChangeShippingAddressActivity::class.java, toPicker.intent).setup().get().also { screens += it }
        // The list shows an address's landmark.
        assertEquals("Flat 4,17th Main, 6th Block,Near Sony Signal,Bengaluru,Karnataka,560034",
            pickerRow(picker, "HOME").findViewById<TextView>(R.id.address_tv).text.toString())
        pickerRow(picker, "OFFICE").findViewById<View>(R.id.layout1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)

        shadowOf(menu).receiveResult(toPicker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        javaWaitFor { checkoutSheet(menu)?.view?.takeIf { addressOn(it).startsWith("OFFICE") && settled() } }
        assertEquals("4003", SaveDataManager.getInstance(app).shippingAddressId)

        // A GST billing address the same as the default shipping one.
        checkoutSheet(menu)!!.requireView().findViewById<View>(R.id.add_gst_address).performClick()
        val billing = javaWaitFor { menu.supportFragmentManager.fragments.filterIsInstance<SetBillingAddressFragment>().firstOrNull()?.view }
        billing.findViewById<View>(R.id.same_shipping_address_checkbox).performClick()
        javaWaitFor { billing.findViewById<TextView>(R.id.check_pincode_msg).text.toString().takeIf { it.startsWith("PIN AVAILABLE") } }
        assertEquals("Flat 4", billing.findViewById<EditText>(R.id.billing_house_no_value).text.toString())
        billing.findViewById<EditText>(R.id.billing_gst_value).setText("29AAACR5055K1Z5")
        billing.findViewById<CheckBox>(R.id.default_billing_address_checkbox).isChecked = true
        billing.findViewById<View>(R.id.save_address_btn).performClick()
        val withBilling = javaWaitFor { checkoutSheet(menu)?.view?.takeIf { it.findViewById<TextView>(R.id.order_summary_billing_address_tv).text.startsWith("HOME") && settled() } }
        assertEquals(View.VISIBLE, withBilling.findViewById<View>(R.id.billing_check).visibility)
        assertEquals("29AAACR5055K1Z5", backend.deliveryAddressesOf(102).single { it.get("isBilling").asBoolean }.get("gstin").asString)

        // Back to HOME: the picker hands the address back with its landmark.
        withBilling.findViewById<View>(R.id.shipping_address_change).performClick()
        val again = Robolectric.buildActivity(ChangeShippingAddressActivity::class.java, shadowOf(menu).nextStartedActivityForResult.intent).setup().get().also { screens += it }
        pickerRow(again, "HOME").findViewById<View>(R.id.layout1).performClick()
        assertEquals("HOME,Flat 4,17th Main, 6th Block,Near Sony Signal,Bengaluru,Karnataka,560034", shadowOf(again).resultIntent.getStringExtra("shipAddress"))
    }

    @Test
    fun unserviceablePinCodeIsRefused() {
        signIn("9123456780")
        val (_, form) = openShippingForm()
        val view = form.requireView()
        val pin = view.findViewById<EditText>(R.id.shipping_pin_value)
        pin.setText("560001")
        javaWaitFor { pin.error?.toString()?.takeIf { it.contains("does not deliver") } }
        assertEquals("Sorry, Koramangala Kitchen does not deliver to 560001 yet", pin.error.toString())
        assertFalse(view.findViewById<View>(R.id.save_address_btn).isEnabled)
        assertEquals(listOf("OFFICE"), backend.deliveryAddressesOf(102).map { it.get("displayName").asString })
    }

    /** An accepted pin edited to an incomplete one withdraws the check: save does nothing, so no address keeps the old pin's region. */
    @Test
    fun anAcceptedPinEditedToAnIncompleteOneIsNotSaved() {
        signIn("9123456780")
        pinEditedAfterAcceptanceIsNotSaved(openShippingForm().second.requireView(), R.id.shipping_pin_value, mapOf(
            R.id.shipping_house_no_value to "Flat 4", R.id.shipping_street_value to "17th Main, 6th Block", R.id.shipping_saveas_value to "home"))
    }

    /** The same on the GST billing form: an accepted pin edited to an incomplete one is not saved. */
    @Test
    fun anAcceptedBillingPinEditedToAnIncompleteOneIsNotSaved() {
        signIn("9123456780")
        pinEditedAfterAcceptanceIsNotSaved(openAddressForm<SetBillingAddressFragment>(R.id.add_gst_address).second.requireView(), R.id.billing_pin_value, mapOf(
            R.id.billing_house_no_value to "Flat 4", R.id.billing_street_value to "17th Main, 6th Block", R.id.billing_save_as_value to "home",
            R.id.billing_gst_value to "29AAACR5055K1Z5"))
    }

    /** On an address form [view]: pin 560034 accepted, the [fields] filled, the pin edited to "56003", save tapped: nothing is saved and save stays off. */
    private fun pinEditedAfterAcceptanceIsNotSaved(view: View, pinId: Int, fields: Map<Int, String>) {
        val pin = view.findViewById<EditText>(pinId)
        pin.setText("560034")
        javaWaitFor { view.findViewById<TextView>(R.id.check_pincode_msg).text.toString().takeIf { it.startsWith("PIN AVAILABLE") } }
        fields.forEach { (id, text) -> view.findViewById<EditText>(id).setText(text) }
        pin.setText("56003")
        view.findViewById<View>(R.id.save_address_btn).performClick()
        asyncTasksEnded()
        assertEquals(listOf("OFFICE"), backend.deliveryAddressesOf(102).map { it.get("displayName").asString })
        assertFalse(view.findViewById<View>(R.id.save_address_btn).isEnabled)
    }

    /** Low to High orders the delivery menu by price as a number: 55 comes before 110 and 129. */
    @Test
    fun theMenuSortedByPriceLowToHigh() {
        signIn("9123456780")
        val menu = openDeliveryMenu()
        menu.findViewById<View>(R.id.chooser_filter_iv).performClick()
        javaLayout(menu.window.decorView)
        val sort = javaWaitFor { menu.supportFragmentManager.fragments.filterIsInstance<SortingTabFragment>().lastOrNull { it.view != null }?.view }
        sort.findViewById<View>(R.id.low_to_high).performClick()
        menu.findViewById<View>(R.id.apply).performClick()
        javaLayout(menu.window.decorView)
        val list = DeliveryCreateOrderActivity.mTodaysSpecialRecyclerView
        val names = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .filter { it.visibility == View.VISIBLE }.map { it.findViewById<TextView>(R.id.food_item_name_tv).text.toString() }
        assertEquals(listOf("Cold Coffee 200ml", "Paneer Wrap", "Veg Biryani Bowl"), names)
    }

    /** The location screen closed while its warehouse search runs: the search's answer finds the screen gone, and nothing crashes. */
    @Test
    fun closingTheLocationScreenWhileItSearches() {
        signIn("9123456780")
        // Far from any kitchen (Mysuru), so the search's answer is the screen's last call.
        val locating = locate(12.2958, 76.6394)
        val sent = asyncSent.get()
        Robolectric.buildService(GetMyLocationService::class.java).create()
        // The fix reaches the screen, which sends the search; the screen is closed before the answer is handled.
        val looper = shadowOf(Looper.getMainLooper())
        while (asyncSent.get() == sent) { check(!looper.isIdle) { "no warehouse search was sent" }; looper.runOneTask() }
        locating.get().findViewById<View>(R.id.close).performClick()
        locating.pause().stop().destroy()
        // The answer (loader hidden, no-warehouse message) is handled with the screen gone.
        asyncTasksEnded()
    }

    /** The location screen as the banner opens it: the device's fix finds the nearest warehouse, whose menu opens. */
    private fun openDeliveryMenu(toLocation: Intent = Intent(app, GetMyCurrentLocationActivity::class.java)): DeliveryCreateOrderActivity {
        val locating = locate(12.9352, 77.6245, toLocation).get()
        // The system starts the service the screen asks for (Robolectric only records the request).
        Robolectric.buildService(GetMyLocationService::class.java).create()
        val toMenu = javaWaitFor { shadowOf(locating).nextStartedActivity }
        return Robolectric.buildActivity(DeliveryCreateOrderActivity::class.java, toMenu).setup().get().also { screens += it; javaLayout(it.window.decorView) }
    }

    /** The device is at [lat], [lng] and the location screen opens; it asks for the location service. */
    private fun locate(lat: Double, lng: Double, toLocation: Intent = Intent(app, GetMyCurrentLocationActivity::class.java)): ActivityController<GetMyCurrentLocationActivity> {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() }
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        locations.simulateLocation(fix)
        val locating = Robolectric.buildActivity(GetMyCurrentLocationActivity::class.java, toLocation).setup().also { screens += it.get() }
        assertEquals(GetMyLocationService::class.java.name, shadowOf(locating.get()).nextStartedService.component?.className)
        return locating
    }

    /** Every AsyncTask sent so far has ended and its answer has been handled on the main thread. */
    private fun asyncTasksEnded() {
        javaWaitFor { (asyncEnded.get() == asyncSent.get() && shadowOf(Looper.getMainLooper()).isIdle).takeIf { it } }
    }

    /** The saved shipping address [name]'s row in the address picker, once the list is fetched. */
    private fun pickerRow(picker: ChangeShippingAddressActivity, name: String): View {
        val rows = picker.findViewById<RecyclerView>(R.id.address_rv)
        javaWaitFor { rows.adapter?.takeIf { it.itemCount == 2 } }
        javaLayout(picker.window.decorView)
        return (0 until 2).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.address_type_tv).text.toString() == name }
    }

    private fun addToCart(name: String) {
        val list = DeliveryCreateOrderActivity.mTodaysSpecialRecyclerView
        val row = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .first { JavaScreens.texts(it).contains(name) }
        row.findViewById<View>(R.id.card_add_sub_view).findViewById<View>(R.id.item_selector_add).performClick()
        javaWaitFor { DeliveryCreateOrderActivity.totalCount.takeIf { it > 0 } }
    }

    /** The checkout has no call in flight and nothing waiting on the main thread (its wallet check follows the stock check). */
    private fun settled(needPay: Boolean = true): Boolean {
        val calls = LanvaLorApp.getInstance().factory().networkConfigHelper.defaultOkHttpClient.dispatcher.runningCallsCount()
        return calls == 0 && shadowOf(android.os.Looper.getMainLooper()).isIdle && (!needPay || DeliveryOrderCheckOutBottomSheetFragment.proceedToPay.isEnabled)
    }

    private fun checkoutSheet(menu: DeliveryCreateOrderActivity) =
        menu.supportFragmentManager.fragments.filterIsInstance<DeliveryOrderCheckOutBottomSheetFragment>().lastOrNull { it.view != null }

    private fun addressOn(sheet: View) = sheet.findViewById<TextView>(R.id.order_summary_vm_location_tv).text.toString()

    /** A user without a default shipping address fills the cart; the checkout's "add address" opens the address form. */
    private fun openShippingForm(): Pair<DeliveryCreateOrderActivity, Fragment> = openAddressForm<SetShippingAddressFragment>(R.id.add_address_button)

    /** The cart filled and the checkout open, its [button] ("add address" or "add GST address") opens the form [F]. */
    private inline fun <reified F : Fragment> openAddressForm(button: Int): Pair<DeliveryCreateOrderActivity, F> {
        val menu = openDeliveryMenu()
        addToCart("Veg Biryani Bowl")
        menu.findViewById<View>(R.id.ProceedToPay).performClick()
        val sheet = javaWaitFor { checkoutSheet(menu)?.view }
        sheet.findViewById<View>(button).performClick()
        return menu to javaWaitFor { menu.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.takeIf { it.view != null } }
    }
}
