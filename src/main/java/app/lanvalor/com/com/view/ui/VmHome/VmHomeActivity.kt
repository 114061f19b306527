/*
 * Shows one vending machine's storefront: the machine header, inventory, today's specials, combo
 * offers, buy-again items, banners and active orders, each requested through its view model and
 * drawn when the observed BaseResponse turns to Success. The machine is chosen from the "object"
 * parcelable or, if present, the "MCH_ID" extra, and that machineId string feeds nearly every
 * load. A cart change starts in operationClicked, which saves the tapped row's views into fields;
 * doUpdateCart then sends the request. The _updateCartResponse observer passes the reply to
 * processCart, which redraws the checkout bar and uses those saved row views to update the
 * counters. A bottom sheet gathers sort, tray, price and category choices and reloads the
 * inventory through FilterViewModel. A text search narrows the last loaded inventory on the
 * device.
 */
package app.lanvalor.com.com.view.ui.VmHome

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Request.ComboCartRequest
import app.lanvalor.com.com.model.Request.UpdateCartRequest
import app.lanvalor.com.com.model.Response.ActiveOrderData
import app.lanvalor.com.com.model.Response.BannerResponse
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.BuyAgain
import app.lanvalor.com.com.model.Response.CategoriesData
import app.lanvalor.com.com.model.Response.ComboDetails
import app.lanvalor.com.com.model.Response.ComboOffer
import app.lanvalor.com.com.model.Response.ComboOffers
import app.lanvalor.com.com.model.Response.InventoryResponse
import app.lanvalor.com.com.model.Response.Item
import app.lanvalor.com.com.model.Response.RecentVMResponse
import app.lanvalor.com.com.model.Response.ResponseBanner
import app.lanvalor.com.com.model.Response.ResponseInventory
import app.lanvalor.com.com.model.Response.TodaysSpecial
import app.lanvalor.com.com.model.Response.TodaysSpecialResponse
import app.lanvalor.com.com.model.Response.UpdateCartResponse
import app.lanvalor.com.com.utils.BaseApplication
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.utils.deviceId
import app.lanvalor.com.com.view.ui.ComboCartActivity
import app.lanvalor.com.com.view.ui.VmHome.adapter.BuyAgainAdpater
import app.lanvalor.com.com.view.ui.VmHome.adapter.CategoriesAdapter
import app.lanvalor.com.com.view.ui.VmHome.adapter.ComboOfferAdapter
import app.lanvalor.com.com.view.ui.orders.ActiveOrderActivity
import app.lanvalor.com.com.view.ui.scanner.ScannerActivity
import app.lanvalor.com.com.view.viewmodel.BannerViewModel
import app.lanvalor.com.com.view.viewmodel.BuyAgainViewModel
import app.lanvalor.com.com.view.viewmodel.CartViewModel
import app.lanvalor.com.com.view.viewmodel.CategoriesViewModel
import app.lanvalor.com.com.view.viewmodel.FilterViewModel
import app.lanvalor.com.com.view.viewmodel.InventoryViewModel
import app.lanvalor.com.com.view.viewmodel.OrderViewModel
import app.lanvalor.com.com.view.viewmodel.SharedViewModel
import app.lanvalor.com.com.view.viewmodel.TodaysSpecialViewModel
import app.lanvalor.com.databinding.ActivityVmHomeBinding
import com.denzcoskun.imageslider.ImageSlider
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.slider.RangeSlider
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import ru.nikartm.support.ImageBadgeView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Screen for a single machine; it is a Hilt entry point so the viewModels delegates can be
 * injected, and it implements the cart, category and combo-offer callbacks so the row adapters,
 * which are given this activity, report taps back here.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class VmHomeActivity : Hilt_VmHomeActivity(), AdapterView.OnItemSelectedListener, cartOperation,
    CategoriesAdapter.onclick, ComboOfferAdapter.OnItemClickListener {
    /**
     * Starts as the "object" parcelable, is cut down to an id-only copy in init when machineId is
     * known, and is then replaced by the full header from inventoryHeaderResponse; filter loads
     * and cart screens read whichever value it holds at the time.
     */
    private var vendingMachine: RecentVMResponse? = null
    private val TAG = VmHomeActivity::class.java.simpleName
    /**
     * Obtained when the activity object is constructed, before onCreate, and used for all custom
     * analytics events on this screen.
     */
    private val mixpanel = MixpanelSingleton.getInstance(this)
    private val bannerViewModel by viewModels<BannerViewModel>()
    private val cartViewModel by viewModels<CartViewModel>()
    private val buyAgainViewModel by viewModels<BuyAgainViewModel>()
    /**
     * Latest active orders from the order view model; its size decides in orderDetail whether the
     * list screen or the single-order screen opens.
     */
    private var activeOderDataList = listOf<ActiveOrderData>()
    private lateinit var binding: ActivityVmHomeBinding
    private lateinit var cartImage: ImageBadgeView
    /**
     * Category ids picked in the filter sheet, each followed by a pipe, for example "3|7|"; the
     * apply methods strip the last pipe and then reset this to empty.
     */
    var category_id_arr: String = ""
    /**
     * Kept as a string so it can hold the literal "null" when neither the parcelable nor "MCH_ID"
     * gives an id; callers compare against "" and "null" before calling toInt.
     */
    private var machineId: String = ""
    /**
     * Unchanged copy of the incoming parcelable, kept apart from vendingMachine so the
     * machine-view screen gets the full record rather than the id-only copy.
     */
    private var vendingMachineVMView: RecentVMResponse? = null
    private lateinit var menu: Menu
    private lateinit var alertsBadgeActionView: View
    /**
     * Slot id passed in by a search screen, 0 when absent; when it is non-zero and refreshRequired
     * is 1, the fetch-cart observer adds one unit of this slot to the cart.
     */
    var slotIdViaSearch = 0
    var slotIdViaSearchAdapter = 0
    var catID: String = ""
    private val categoriesviewmodel by viewModels<CategoriesViewModel>()
    private val viewmodel by viewModels<OrderViewModel>()
    private val todaysSpecialViewModel by viewModels<TodaysSpecialViewModel>()
    private val inventoryViewModel by viewModels<InventoryViewModel>()
    private val filterViewModel by viewModels<FilterViewModel>()
    val viewModelShared: SharedViewModel by viewModels()
    private var mTodaysSpecialAdapter: TodaysSpecialAdapter? = null
    private var mComboOfferAdapter: ComboOfferAdapter? = null
    private var mInventoryAdapter: InventoryAdapter? = null
    private var mBuyAgainAdapter: BuyAgainAdpater? = null
    /**
     * Machine id and order id of the first active order, used by the QR and active-order taps.
     */
    private var activeOrdermachineId = 0
    private var activeOrderId = ""
    var todaySpecialList: List<TodaysSpecial> = arrayListOf()
    var inventoryList: List<ResponseInventory> = arrayListOf()
    var buyAgainList: List<ResponseInventory> = arrayListOf()
    var comboOfferList: List<ComboOffers> = arrayListOf()
    var slotId: Int? = null
    var categories = emptyList<CategoriesData>()
    /**
     * Selected filter chips as category id mapped to itself; it outlives each apply so
     * showFilterTab can redraw chips as selected and rebuild category_id_arr.
     */
    var itemIDs: MutableMap<Int, Int> = mutableMapOf()

    private var adapter: CategoriesAdapter? = null
    /**
     * Items from every successful cart fetch are appended here and sent as cart_items in the
     * go_to_checkout event.
     */
    var myCartList: MutableList<Item> = mutableListOf()
    /**
     * The operation, quantity and row views below are saved by operationClicked and read later by
     * updateCountView, once the cart reply arrives, to redraw the tapped row.
     */
    var operationType: String? = null
    var quantity = 0
    var addCartImageView: ImageView? = null
    var addViewLayout: LinearLayout? = null
    var responseInventory: ResponseInventory? = null
    var editTextMinus: TextView? = null
    var editTextQuantity: TextView? = null
    var editTextPlus: TextView? = null
    var productOffer: TextView? = null
    /**
     * Set from the "refreshRequired" extra and set to 1 after any successful cart or combo update;
     * together with slotIdViaSearch it decides whether the fetch-cart reply triggers an automatic
     * add.
     */
    var refreshRequired = 0
    var sourceCart: String? = null

    /**
     * Labels for the sort spinner filled by loadSpinnerData; choosing one only shows a toast.
     */
    var sorting = arrayOf(
        "Recommended",
        "Top Selling"
    )
    /**
     * Combo state from the last cart reply that carried comboDetails; it is handed to each new
     * ComboOfferAdapter so the offers can reflect what is in the combo cart.
     */
    private var comboDetails: ComboDetails? = null
    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires; when product details return RESULT_OK, the saved machine's inventory and
     * today's special are requested again.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Handle the result here
                refreshActvity(SessionManager.getSelectedMachine(this@VmHomeActivity).toString())
            }
        }

    /**
     * Binding and content view come first because the menu lookup and init both need the inflated
     * toolbar; the observers added after init only receive results that arrive after they are
     * registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVmHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        menu = binding.topAppBar.menu
        // The cart menu item's action view holds the badge image; the double bang throws if the
        // menu layout gives that item no action view.
        alertsBadgeActionView = menu.findItem(R.id.cart).actionView!!
        cartImage =
            alertsBadgeActionView.findViewById<View>(R.id.cart_image)!! as ImageBadgeView
        init()
        mixpanel.track("vm_page_opened")
        // A combo add is handled like a plain cart update: success marks refreshRequired and runs
        // processCart, which takes the comboDetails branch of showCheckoutBar.
        cartViewModel._updateComboCartResponse.observe(this) { response ->
            Log.d(TAG, "_updateComboCartResponse@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@")

            when (response) {
                is BaseResponse.Loading -> {}
                is BaseResponse.Error -> {
                    showToast(response.msg.toString())
                }

                is BaseResponse.Success -> {
                    response.data?.let {
                        Log.d(TAG, "_updateCartResponse success")
                        refreshRequired = 1
                        processCart(it)
                    }
                }

            }
        }
        // Categories are cached here for the filter sheet's chips; if the sheet opens before this
        // reply arrives, its chip group is built from an empty list.
        categoriesviewmodel._categoriesResponse.observe(this) { response ->
            when (response) {
                is BaseResponse.Loading -> {}
                is BaseResponse.Error -> {
                    showToast(response.msg.toString())
                }

                is BaseResponse.Success -> {
                    response.data?.let {
                        it.data?.let {
                            categories = it
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the extras, starts every network load, wires the search, filter, grid and list
     * controls, and registers most observers, including the active-order, buy-again and cart ones.
     * The order matters: machineId must be settled before the loads that parse it, and adapters
     * are created with empty lists that later replies replace.
     */
    fun init() {
        setSupportActionBar(findViewById<Toolbar>(R.id.topAppBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Requested first so the category list is more likely to be ready when the filter sheet
        // opens.
        categoriesviewmodel.fetchCategories()
        vendingMachine = intent.getParcelableExtra("object")
        vendingMachineVMView = intent.getParcelableExtra("object")
        slotIdViaSearch = intent.getIntExtra("slotId", 0)
        slotIdViaSearchAdapter = slotIdViaSearch
        // A caller can pass 1 here so that, together with "slotId", the first cart fetch adds that
        // slot automatically.
        refreshRequired = intent.getIntExtra("refreshRequired", 0)
        // Calling toString on a null id gives "null", which is why later checks compare against
        // that literal.
        machineId = vendingMachine?.id.toString()
        // Absent extra becomes the string "null", checked before the category-filtered load.
        // getStringExtra is @Nullable (read as String? here, as the SDK's annotations make it).
        catID = (intent.getStringExtra("CAT_ID") as String?).toString()
        // A non-empty "MCH_ID" extra overrides the parcelable's id, so the screen can be opened
        // with only a machine id.
        if (intent.getStringExtra("MCH_ID") != null && intent.getStringExtra("MCH_ID")!!.length > 0) {
            machineId = intent.getStringExtra("MCH_ID").toString()
        }
        supportActionBar?.title = vendingMachine?.name
        supportActionBar?.subtitle = vendingMachine?.address
        adapter = CategoriesAdapter()
        cartViewModel.performFetchCart()
        // Both literals are excluded because toInt throws NumberFormatException on them; any other
        // value must be a number.
        if (machineId != "" && machineId != "null") {
            buyAgainViewModel.loadBuyAgainData(machineId.toInt())
            loadComboOfferData(machineId.toInt())
        }

        // Stored globally so the fetch-cart observer can address the auto-add to this machine.
        BaseApplication.currentVM = machineId
        viewmodel.activeOrder()
        // Saved so the result launcher and the refresh path can find the current machine after
        // returning from another screen.
        SessionManager.saveSelectedMachine(applicationContext, machineId)

        // Opens the full today's-special list with the original parcelable and closes this screen,
        // so going back from there does not return here.
        binding.viewAllTodaySpecialVm.setOnClickListener { view ->
            Analytics.with(this)
                .track(
                    "special_view_all",
                    Properties().putValue("time", getCurrentDate())
                        .putValue("time", getCurrentDate())
                )
            val intent = Intent(
                this@VmHomeActivity,
                TodaySpecialActivity::class.java
            )
            intent.putExtra("object", vendingMachine)
            startActivity(intent)
            finish()
        }
        Log.d("machineId@@@@@@@@@@@", "=" + machineId)
        // With a known id, the parcelable is replaced by a record holding only that id, with the
        // other seven fields null; the toolbar text was already set from the original, and the
        // complete record later comes from inventoryHeaderResponse.
        if (machineId != "null") {
            vendingMachine = vendingMachine?.let {
                RecentVMResponse(it.id, null, null, null, null, null, null, null)
            }
        } else {
            SessionManager.saveSelectedMachine(
                applicationContext,
                vendingMachine?.id.toString()
            )
        }

        // The machine header arrives as part of the inventory load; it replaces vendingMachine,
        // loads today's special for that id, updates the toolbar and logs change_vm_new.
        inventoryViewModel.inventoryHeaderResponse
            .observe(this) { rcentvmres ->
                Log.d(TAG, "name: ${rcentvmres.name}")
                Log.d(TAG, "address: ${rcentvmres.address}")
                vendingMachine = rcentvmres
                rcentvmres?.let { it1 -> loadTodaysSpecialData(it1.id) }
                supportActionBar?.title = rcentvmres.name
                supportActionBar?.subtitle = rcentvmres.address
                Analytics.with(this).track(
                    "change_vm_new",
                    Properties().putValue("vmid", rcentvmres.id)
                        .putValue("vm_name_new", rcentvmres.name)
                        .putValue("time", getCurrentDate())
                )
            }

        // Leaving search restores the sections and reloads banner, specials and inventory through
        // searchOperating(false).
        binding.searchCancelButton.setOnClickListener { view ->
            searchOperating(false)
            binding.notFound.visibility = View.GONE
            binding.imageView31.visibility = View.GONE
        }

        binding.searchIcon.setOnClickListener { view ->
            binding.notFound.visibility = View.GONE
            binding.imageView31.visibility = View.GONE
            searchOperating(true)
            Analytics.with(this)
                .track(
                    "item_search",
                    Properties().putValue("time", getCurrentDate())
                        .putValue("time", getCurrentDate())
                )
        }

        // The listener object implements both the platform and the AppCompat query interfaces, so
        // it satisfies whichever SearchView type itemSearch is; returning false leaves the
        // widget's default handling in place.
        binding.itemSearch.setOnQueryTextListener(object : android.widget.SearchView.OnQueryTextListener,
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                Log.d("query", newText.toString())
                // An empty query only hides the not-found views; the adapter keeps its last
                // filtered list until search is cancelled.
                if (newText == "") {
                    binding.notFound.visibility = View.GONE
                    binding.imageView31.visibility = View.GONE
                } else {
                    val searchParams = JSONObject()
                    searchParams.put("searchedQuery", newText.toString())
                    mixpanel.track("item_search_performed", searchParams)
                    filter(newText.toString())
                }
                return false
            }
        })

        // The sheet and all its views are inflated anew on every tap, so selections that must
        // survive between openings live in fields such as itemIDs, not in the views.
        binding.filterIcon.setOnClickListener { view ->
            Analytics.with(this).track(
                "filter_apply",
                Properties().putValue("filter_apply", getCurrentDate())
            )
            val dialog = BottomSheetDialog(
                this,
                R.style.NonTransparentBottomSheetDialogStyle
            )
            val view = layoutInflater.inflate(R.layout.filter_bottom_sheet, null)
            val cancel_button = view.findViewById<ImageView>(R.id.cancel_button)
            val btn_btnApply = view.findViewById<Button>(R.id.btn_btnApply)
            val radioGroup = view.findViewById<RadioGroup>(R.id.stacking)
            val btn_filter = view.findViewById<Button>(R.id.btn_filter)
            val price_radio_group = view.findViewById<RadioGroup>(R.id.price)
            val reset = view.findViewById<TextView>(R.id.reset)
            val trays_spinner = view.findViewById<Spinner>(R.id.spinner_tray)
            val sort_tab = view.findViewById<TextView>(R.id.sort_tab)
            val filter_tab = view.findViewById<TextView>(R.id.filter_tab)
            val filter_layout = view.findViewById<LinearLayout>(R.id.filter_layout)
            val sort_layout = view.findViewById<LinearLayout>(R.id.sort_layout)
            val filteredChipGroup = view.findViewById<ChipGroup>(R.id.chips)
            val price_range = view.findViewById<RangeSlider>(R.id.price_range)
            // The default range of 0 to 250 matches the bounds used for the category-filtered load
            // in init.
            price_range.setValues(0F, 250F)
            // The sort and filter tabs swap which layout is visible and which tab background looks
            // selected.
            sort_tab.setOnClickListener { click ->
                sort_layout.visibility = View.VISIBLE
                filter_layout.visibility = View.GONE
                sort_tab.setBackgroundResource(R.drawable.ic_sort_by_selected)
                filter_tab.setBackgroundResource(R.drawable.ic_filter_unselected)
            }

            filter_tab.setOnClickListener { click ->
                showFilterTab(filter_layout,sort_layout,filter_tab,sort_tab,
                    filteredChipGroup,this@VmHomeActivity)
            }
            // Reset clears the stored category selection and price range, checks the top-to-bottom
            // stacking option again, clears the price options and rebuilds one chip per cached
            // category; a chip appends its id to category_id_arr when tapped.
            reset.setOnClickListener {
                mixpanel.track("filter_cleared")
                category_id_arr = ""
                itemIDs.clear()
                price_range.setValues(0F, 250F)
                radioGroup!!.clearCheck()
                filteredChipGroup!!.removeAllViews()
                radioGroup.check(R.id.top_to_bottom)
                price_radio_group!!.clearCheck()
                for (category in categories) {
                    val chip = Chip(this@VmHomeActivity)
                    if (itemIDs[chip.id] != null) {
                        chip.isClickable = false
                        chip.setTextColor(Color.WHITE)
                        chip.setChipBackgroundColorResource(R.color.titletextColor)
                    }
                    chip.text = category.name
                    chip.id = category.id!!
                    chip.setOnClickListener {
                        category_id_arr = category_id_arr + chip!!.id + "|"
                        chip.isClickable = false
                        chip.setTextColor(Color.WHITE)
                        chip.setChipBackgroundColorResource(R.color.titletextColor)
                        Log.d("str_size", category_id_arr.length.toString())
                    }
                    filteredChipGroup!!.addView(chip)
                }
            }
            // Position 0 is "All", followed by the trays collected in BaseApplication.setOfTray,
            // so applyFilter treats position 0 as no tray filter.
            val set = BaseApplication.setOfTray
            var selectLi: MutableList<String?> = ArrayList(set)
            selectLi.add(0, "All")
            println("list%%%%%%%%%%%%" + BaseApplication.setOfTray)
            val adapter = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_item,
                selectLi
            )
            trays_spinner.adapter = adapter
            cancel_button.setOnClickListener { view -> dialog.dismiss() }
            // Both buttons run the same query; only the apply button also sends the filter_applied
            // event.
            btn_filter.setOnClickListener {
                 applyFilter(radioGroup, view, price_radio_group, this@VmHomeActivity, trays_spinner, price_range, dialog)
            }
            btn_btnApply.setOnClickListener {
                applyFilterWithTracking(radioGroup,view,price_radio_group,this@VmHomeActivity,trays_spinner,price_range,dialog)
            }
            // The sheet cannot be dismissed by tapping outside it, only by the cancel button or an
            // apply.
            dialog.setCancelable(false)
            dialog.setContentView(view)
            dialog.show()
        }
        // The machine that owns the cart, as reported by the cart header, is kept globally.
        cartViewModel.cartHeaderResponse.observe(this) { response ->
            Log.d(TAG, "cartHeaderResponse success")
            BaseApplication.cartVM = response
        }
        // On success, runs processCart and then sends a cart event: with items it includes
        // item_Count and have_cart 1, and with an empty cart have_cart is an empty string.
        cartViewModel._updateCartResponse.observe(this) { response ->
            when (response) {
                is BaseResponse.Error -> response?.msg?.let { showToast(it) }
                is BaseResponse.Loading -> {}
                is BaseResponse.Success -> {
                    response.data?.let {
                        Log.d(TAG, "_updateCartResponse success")
                        refreshRequired = 1
                        processCart(it)
                    }
                    response.data?.let { response_c ->
                        if (response_c.status?.success == true) {
                            // The item count is read from the same response that processCart has
                            // just handled.
                            if (response.data!!.data!!.items!!.size > 0) {
                                Analytics.with(this@VmHomeActivity)
                                    .identify(deviceId(this@VmHomeActivity))
                                Log.d("device_id", deviceId(this@VmHomeActivity))
                                Analytics.with(this@VmHomeActivity).track(
                                    "cart",
                                    Properties().putValue(
                                        "item_Count",
                                        response.data!!.data!!.items!!.size
                                    ).putValue("have_cart", 1)
                                )
                            } else {
                                Log.d("device_id", deviceId(this@VmHomeActivity))
                                Analytics.with(this@VmHomeActivity).track(
                                    "cart",
                                    Properties().putValue("have_cart", "")
                                )
                            }
                        }
                    }
                }
            }
        }


        // Only the first active order is shown in the floating summary; the full list goes to the
        // shared view model for the list screen.
        viewmodel._activeOrderResponse.observe(this@VmHomeActivity) {
            when (it) {
                is BaseResponse.Loading -> {}
                is BaseResponse.Error -> {
                    it?.msg?.let { it1 -> showToast(it1) }
                }

                is BaseResponse.Success -> {
                    val activeOrder = it.data?.data
                    if (!activeOrder.isNullOrEmpty()) {
                        activeOderDataList = activeOrder
                        viewModelShared.activeOrders = activeOderDataList
                        val data1 = activeOrder[0]
                        val lineitems = data1.lineItems!!
                        // Example: three line items whose first is "Tea" gives "Tea + 2 More
                        // Items"; one item shows just its name.
                        if (lineitems.size > 1) {
                            val str =
                                lineitems[0].productName.toString() + " + " + (lineitems.size.minus(1)) + " More Items"
                            binding.noOfCartItemsOrder.text = str
                        } else {
                            binding.noOfCartItemsOrder.text =
                                lineitems[0].productName.toString()
                        }
                        // + 1 more orders
                        if (activeOrder.size > 1) {
                            // Example: three active orders gives "+2 more orders"; with one order
                            // the text is left unchanged.
                            val str = "+" + (activeOrder.size.minus(1)) + " more orders"
                            binding.moreOrders.text = str
                        }

                        activeOrdermachineId = activeOrder[0].vendingMachineId
                        activeOrderId = activeOrder[0].orderId
                        // The pickup deadline is shown as a clock time from getIstTime, for
                        // example "07:45 PM".
                        binding.pickUpTime.text = "Pick up your order before ${getIstTime(
                            data1.pickupTimeMillis
                        )}"
                    } else {
                        // With no active orders the floating summary is hidden for the rest of
                        // this screen's life.
                        binding.activeOrderFab.visibility = View.GONE
                    }
                }
            }
        }

        buyAgainViewModel.buyAgainData.observe(this) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                }

                is BaseResponse.Error -> {
                    response?.msg?.let { showToast(it) }
                }

                is BaseResponse.Success -> {
                    // An empty buy-again reply hides the section; processLoadBuyAgainData then
                    // leaves the current list in place for an empty list.
                    if (response.data?.data.isNullOrEmpty())
                        binding.buyAgainLayout.visibility = View.GONE
                    response.data?.let {
                        processLoadBuyAgainData(it)
                    }
                }
            }

        }
        // Opens the scanner for the first active order's machine and order id.
        binding.qrLayout.setOnClickListener(View.OnClickListener { view ->
            pickorder(
                activeOrdermachineId,
                activeOrderId
            )
        })
        // Passes the order count so orderDetail can choose between the list screen and the
        // single-order screen.
        binding.activeOrderLayout.setOnClickListener(View.OnClickListener { view ->
            orderDetail(
                activeOrderId, activeOderDataList.size
            )
        })
        // On a successful cart fetch, either adds the slot from search, or appends the items to
        // myCartList and draws the cart. For the draw, operationType is cleared to null and then
        // restored, so updateCountView matches no case and no row counter moves on a plain fetch.
        cartViewModel._updateCartResponseFetchCart.observe(this@VmHomeActivity) { response ->
            when (response) {
                is BaseResponse.Error -> response?.msg?.let { showToast(it) }

                is BaseResponse.Loading -> {}

                is BaseResponse.Success -> {
                    Log.d(TAG, "_updateCartResponseFetchCart =")
                    Log.d(TAG, "slotIdViaSearch =$slotIdViaSearch")
                    Log.d(TAG, "BaseApplication.currentVM =${BaseApplication.currentVM}")
                    Log.d(TAG, "BaseApplication.cartVM =${BaseApplication.cartVM}")
                    Log.d(TAG, "machineId =$machineId")
                    if (slotIdViaSearch != 0 && refreshRequired == 1) {
                        // The new count is the slot's current cart count plus one, taken from the
                        // map saved by showCheckoutBar; for example, map {12: 2} and slot 12 give
                        // 3, and an absent slot gives 1.
                        var count = 1
                        if(BaseApplication.map!=null&&BaseApplication.map!!.containsKey(slotIdViaSearch))
                        {
                            count= BaseApplication.map!![slotIdViaSearch]!!+1
                        }
                        doUpdateCart(
                            this@VmHomeActivity,
                            slotIdViaSearch,
                            count,
                            BaseApplication.currentVM!!.toInt()
                        )
                    } else {
                        response.data?.let {
                            response.data!!.data?.items?.let { it1 ->
                                myCartList.addAll(it1)
                            }
                        }
                        response.data?.let {
                            val pendingOperation = operationType
                            operationType = null
                            processCart(response.data!!)
                            operationType = pendingOperation
                        }
                    }
                }
            }
        }
        // Picks the first inventory load. A CAT_ID uses the filter endpoint, sorted by slot
        // descending, for prices 0 to 250 and that category. Otherwise a known machineId loads by
        // id and loads its banner, and failing both the parcelable's machine is used.
        if (catID != "null") {
            vendingMachine?.let {
                loadInventoryFilterData(
                    it, SortBy.slot.toString(), "desc", null,
                    null, 0, 250, catID
                )
                Log.d("Machid", it.id.toString())
            }
        } else if (machineId != "null") {
            Log.d("machINE_ID", machineId)
            loadInventoryData(null, machineId)
            LoadGlobalBanner(machineId.toInt())
        } else {
            vendingMachine?.let {
                Log.d("Machid", it.id.toString())
                loadInventoryData(it)
            }

        }
        // When any machine record is present, the tray set is cleared before the new inventory
        // fills it, and the banner is requested for that id.
        vendingMachine?.let {
            BaseApplication.setOfTray.clear()
            LoadGlobalBanner(it.id)
        }
        // These click handlers only show the item's name in a toast.
        val onCartClicked: (TodaysSpecial) -> Unit = {
            it.mv_name?.let { name -> showToast(name) }
        }

        val onCartClicked_combooffer: (ComboOffers) -> Unit = {
            it.name?.let { name -> showToast(name) }
        }

        // The adapters start with the still-empty lists; each global*List method later builds a
        // new adapter with the loaded data.
        mTodaysSpecialAdapter = TodaysSpecialAdapter(
            todaySpecialList,
            BaseApplication.context!!, onCartClicked, this
        )
        binding.todaySpecialRecylerview?.adapter = mTodaysSpecialAdapter

        mComboOfferAdapter = ComboOfferAdapter(
            comboOfferList, BaseApplication.context!!,
            onCartClicked_combooffer,
            this, comboDetails, this
        )
        binding.comboOfferRecylerview?.adapter = mComboOfferAdapter

        // This handler only reads mv_name, so inventory taps do nothing until globalInventoryList
        // installs one that opens product details.
        val onInventoryItemClicked: (ResponseInventory) -> Unit = {
            it.mv_name
        }

        mInventoryAdapter = InventoryAdapter(
            inventoryList,
            BaseApplication.context!!,
            onInventoryItemClicked,
            cartViewModel,
            this,
            "List",
            binding.inventoryRecylerview,
            slotIdViaSearchAdapter
        )
        binding.inventoryRecylerview.adapter = mInventoryAdapter

        mBuyAgainAdapter = BuyAgainAdpater(
            buyAgainList,
            BaseApplication.context!!,
            onInventoryItemClicked,
            cartViewModel,
            this,
            "List",
            binding.buyAgainRecylerview,
            slotIdViaSearchAdapter
        )
        binding.buyAgainRecylerview?.adapter = mBuyAgainAdapter



        // Switches to a two-column grid by building a new adapter in "Grid" mode, then swaps which
        // of the grid and list buttons is visible.
        binding.grid.setOnClickListener(View.OnClickListener {
            mInventoryAdapter = InventoryAdapter(
                inventoryList,
                BaseApplication.context!!,
                onInventoryItemClicked,
                cartViewModel,
                this,
                "Grid",
                binding.inventoryRecylerview, slotIdViaSearchAdapter
            )
            Analytics.with(this).track("NOT_AN_EVENT", Properties().putValue("grid", "Grid"))
            binding.inventoryRecylerview.layoutManager = GridLayoutManager(this, 2)
            binding.inventoryRecylerview.adapter = mInventoryAdapter
            binding.grid.visibility = View.GONE
            binding.list.visibility = View.VISIBLE
        })
        //List inventory on the page
        binding.list.setOnClickListener(View.OnClickListener {
            mInventoryAdapter = InventoryAdapter(
                inventoryList, BaseApplication.context!!, onInventoryItemClicked, cartViewModel
                , this, "List", binding.inventoryRecylerview, slotIdViaSearchAdapter
            )
            Analytics.with(this).track("NOT_AN_EVENT", Properties().putValue("list", "list"))
            binding.inventoryRecylerview.layoutManager = LinearLayoutManager(this)
            binding.inventoryRecylerview.adapter = mInventoryAdapter
            binding.list.visibility = View.GONE
            binding.grid.visibility = View.VISIBLE
        })
        //End list inventory on the page
    }

    /**
     * Shows the filter layout and rebuilds the category chips. Chips already in itemIDs are drawn
     * as selected and their ids are appended to category_id_arr again, since the last apply
     * cleared it; for example, itemIDs {4: 4} and an empty category_id_arr give "4|".
     */
    private fun showFilterTab(
        filterLayout: LinearLayout,
        sortLayout: LinearLayout,
        filterTab: TextView,
        sortTab: TextView,
        filteredChipGroup: ChipGroup,
        vmHomeActivity: VmHomeActivity
    ) {
        filterLayout.visibility = View.VISIBLE
        sortLayout.visibility = View.GONE
        filterTab.setBackgroundResource(R.drawable.ic_filter_selected)
        sortTab.setBackgroundResource(R.drawable.ic_sort_by_unselected)
        filteredChipGroup!!.removeAllViews()
        for (category in categories) {
            val chip = Chip(vmHomeActivity)
            chip.text = category.name
            chip.id = category.id!!
            if (itemIDs[chip.id] != null) {
                category_id_arr = category_id_arr + chip!!.id + "|"
                chip.isClickable = false
                chip.setTextColor(Color.WHITE)
                chip.setChipBackgroundColorResource(R.color.titletextColor)
            }
            // A tap records the chip in itemIDs so it shows as selected on the next opening, and
            // makes it unclickable so that chip is added only once per build.
            chip.setOnClickListener {
                category_id_arr = category_id_arr + chip!!.id + "|"
                chip.isClickable = false
                chip.setTextColor(Color.WHITE)
                chip.setChipBackgroundColorResource(R.color.titletextColor)
                itemIDs[chip.id] = chip.id
                Log.d("str_size", category_id_arr.length.toString())
            }
            filteredChipGroup!!.addView(chip)
        }
    }
    /**
     * Turns the sheet's state into one filtered inventory load. A checked stacking option wins
     * over a price option; stacking sorts by slot, and price sorts by price. Options are told
     * apart by comparing the label text with string resources, and with nothing checked both sort
     * fields stay null.
     */
    private fun applyFilter(
        radioGroup: RadioGroup?,
        view: View?,
        price_radio_group: RadioGroup?,
        vmHomeActivity: VmHomeActivity,
        trays_spinner: Spinner?,
        price_range: RangeSlider,
        dialog: BottomSheetDialog
    ) {
        var sort_by: String? = null
        var sort_order: String? = null
        var tray_level: Int? = null
        // checkedRadioButtonId is -1 when nothing is checked, so the buttons looked up here are
        // read only after that check passes.
        val selectedId = radioGroup!!.checkedRadioButtonId
        val price_radioButton = view!!.findViewById<RadioButton>(selectedId)
        val price_selectedId = price_radio_group!!.checkedRadioButtonId
        val price_radioButtonRadioButton = view.findViewById<RadioButton>(price_selectedId)
        var cat_arr = ""
        if (category_id_arr.length > 0) {
            // Strips the trailing pipe, for example "3|7|" becomes "3|7"; an empty selection
            // leaves cat_arr empty.
            cat_arr = category_id_arr.removeRange(category_id_arr.length - 1, category_id_arr.length)
                .toString()
        }
        //for sortBY
        if (selectedId != -1) {
            if (price_radioButton.text.toString()
                    .equals(vmHomeActivity.resources.getString(R.string.stacking_top_to_bottom))
            ) {
                sort_by = SortBy.slot.toString()
                sort_order = SortOrder.asc.toString()
            } else {
                sort_by = SortBy.slot.toString()
                sort_order = SortOrder.desc.toString()
            }
        } else if (price_radio_group.checkedRadioButtonId != -1) {
            if (price_radioButtonRadioButton.text.isNotEmpty()) {
                if (price_radioButtonRadioButton.text.toString()
                        .equals(vmHomeActivity.resources.getString(R.string.price_low_to_high))
                ) {
                    sort_by = SortBy.price.toString()
                    sort_order = SortOrder.asc.toString()
                } else {
                    sort_by = SortBy.price.toString()
                    sort_order = SortOrder.desc.toString()
                }
            }
        }
        //For Tray level
        val selectedItem = trays_spinner!!.selectedItem.toString()
        Log.d(
            "selectedTray******",
            "=" + selectedItem + "and position =" + trays_spinner.selectedItemPosition
        )
        // A tray label is parsed as a number, for example "2" becomes tray level 2, so the tray
        // set must hold numeric labels; "All" at position 0 leaves the tray null.
        if (trays_spinner.selectedItemPosition != 0) {
            tray_level = selectedItem.toInt()
        }

        //price range
        val values = price_range.values
        var price_min = values[0]
        var price_max = values[1]
        vendingMachine?.let {
            loadInventoryFilterData(
                it, sort_by, sort_order, null, tray_level,
                price_min, price_max, cat_arr
            )
        }
        // Only the string is cleared; itemIDs keeps the chips so showFilterTab can rebuild the
        // string the next time the sheet opens.
        category_id_arr = ""
        dialog.dismiss()
    }

    /**
     * Builds the same query as applyFilter and also sends the choices as an analytics event;
     * unlike applyFilter, the price branch here does not check that the label is non-empty.
     */
    private fun applyFilterWithTracking(
        radioGroup: RadioGroup?,
        view: View?,
        price_radio_group: RadioGroup?,
        vmHomeActivity: VmHomeActivity,
        trays_spinner: Spinner?,
        price_range: RangeSlider,
        dialog: BottomSheetDialog
    ) {
        var sort_by: String? = null
        var sort_order: String? = null
        var tray_level: Int? = null
        val selectedId = radioGroup!!.checkedRadioButtonId
        val price_radioButton = view!!.findViewById<RadioButton>(selectedId)
        val price_selectedId = price_radio_group!!.checkedRadioButtonId
        val price_radioButtonRadioButton = view!!.findViewById<RadioButton>(price_selectedId)
        var cat_arr = ""
        if (category_id_arr.length > 0) {
            cat_arr = category_id_arr.removeRange(category_id_arr.length - 1, category_id_arr.length)
                .toString()
        }
        //for sortBY
        if (selectedId != -1) {
            if (price_radioButton.text.toString()
                    .equals(vmHomeActivity.resources.getString(R.string.stacking_top_to_bottom))
            ) {
                sort_by = SortBy.slot.toString()
                sort_order = SortOrder.asc.toString()
            } else {
                sort_by = SortBy.slot.toString()
                sort_order = SortOrder.desc.toString()
            }
        } else if (price_radio_group.checkedRadioButtonId != -1) {
            Log.d("Radio_button", "" + radioGroup.checkedRadioButtonId)
            if (price_radioButtonRadioButton.text.toString()
                    .equals(vmHomeActivity.resources.getString(R.string.price_low_to_high))
            ) {
                sort_by = SortBy.price.toString()
                sort_order = SortOrder.asc.toString()
            } else {
                sort_by = SortBy.price.toString()
                sort_order = SortOrder.desc.toString()
            }
        }

        //For Tray level
        val selectedItem = trays_spinner!!.selectedItem.toString()
        Log.d(
            "selectedTray******",
            "=" + selectedItem + "and position =" + trays_spinner.selectedItemPosition
        )
        if (trays_spinner.selectedItemPosition != 0) {
            tray_level = selectedItem.toInt()
        }

        //price range
        val values = price_range.values
        var price_min = values[0]
        var price_max = values[1]
        vendingMachine?.let {
            loadInventoryFilterData(
                it, sort_by, sort_order, null, tray_level,
                price_min, price_max, cat_arr
            )
        }

        // With org.json, put with a null value removes the key, so a missing sort, tray or
        // excludeInactive field is simply absent from the event.
        val filterParams = JSONObject()
        filterParams.put("sortBy", sort_by)
        filterParams.put("sortOrder", sort_order)
        filterParams.put("excludeInactive", null)
        filterParams.put("trayLevel", tray_level)
        filterParams.put("priceMin", price_min)
        filterParams.put("priceMax", price_max)
        filterParams.put("final", cat_arr)
        mixpanel.track("filter_applied", filterParams)


        category_id_arr = ""
        dialog.dismiss()
    }

    /**
     * The scanner receives the machine id as a string extra, the same key and type this screen
     * reads in init.
     */
    fun pickorder(machineId: Int, orderId: String) {
        val intent = Intent(this, ScannerActivity::class.java)
        intent.putExtra("ORDER_ID", orderId)
        intent.putExtra("MCH_ID", "$machineId")
        startActivity(intent)
    }

    /**
     * Formats an epoch time as a 12-hour clock in the Asia/Kolkata zone, whatever the device zone
     * is; for example, 0 ms gives "05:30 AM", because the zone is 5 hours 30 minutes ahead of UTC.
     */
    private fun getIstTime(timeInMillis: Long): String {
        val sdf =
            SimpleDateFormat("hh:mm a")
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"))
        return sdf.format(timeInMillis)
    }

    /**
     * Several orders open the list screen, which reads them from the shared view model set here; a
     * single order opens its detail screen by id.
     */
    fun orderDetail(orderId: String, size: Int) {

        if (size > 1) {
            viewModelShared.activeOrders = activeOderDataList
            val intent = Intent(this, ActiveOrderActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(this, PostOderActivity::class.java)
            intent.putExtra("ORDER_ID", orderId)
            startActivity(intent)
        }
    }

    /**
     * Matches case-insensitively as a substring of mv_name against the whole last-loaded
     * inventory, so "cola" matches "Coca Cola". Each search starts from the full list rather than
     * the previous result, and zero matches show the not-found views and an empty list.
     */
    fun filter(text: String) {
        val filteredlist: MutableList<ResponseInventory> = ArrayList()
        for (item in inventoryList) {
            if (item.mv_name.lowercase().contains(text.lowercase())) {
                filteredlist.add(item)
            }
        }
        if (filteredlist.size == 0) {
            mixpanel.track("item_search_failed")
            binding.notFound.visibility = View.VISIBLE
            binding.imageView31.visibility = View.VISIBLE
        } else {
            val searchParams = JSONObject()
            searchParams.put("resultCount", filteredlist.size)
            mixpanel.track("item_search_successful", searchParams)
            binding.notFound.visibility = View.GONE
            binding.imageView31.visibility = View.GONE
        }
        mInventoryAdapter?.updateList(filteredlist)
    }

    /**
     * Returns the current local time as text such as "2024/01/31 18:05:09", used as the time value
     * in analytics events.
     */
    private fun getCurrentDate(): String {
        val d = Calendar.getInstance()
        d.time
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        return sdf.format(Date())
    }

    /**
     * True hides every section except the search field and its cancel button. False restores the
     * sections and reloads banner, today's special and inventory, so machineId must hold a number
     * at that point.
     */
    fun searchOperating(searchOperating: Boolean) {
        if (searchOperating) {
            binding.filterHeading.visibility = View.GONE
            binding.mealsMenuLayout.visibility = View.GONE
            binding.itemSearch.visibility = View.VISIBLE
            binding.searchCancelButton.visibility = View.VISIBLE
            binding.searchIcon.visibility = View.INVISIBLE
            binding.imageSlider.visibility = View.GONE
            binding.todaySpecialLayout.visibility = View.GONE
            binding.buyAgainLayout.visibility = View.GONE
            binding.comboOfferLayout.visibility = View.GONE
        } else {
            binding.filterHeading.visibility = View.VISIBLE
            binding.mealsMenuLayout.visibility = View.VISIBLE
            binding.searchCancelButton.visibility = View.GONE
            binding.itemSearch.visibility = View.GONE
            LoadGlobalBanner(machineId.toInt())
            binding.searchIcon.visibility = View.VISIBLE
            binding.imageSlider.visibility = View.VISIBLE
            loadTodaysSpecialData(machineId.toInt())
            loadInventoryData(vendingMachine,null)
            binding.notFound.visibility = View.GONE
            binding.imageView31.visibility = View.GONE
            binding.buyAgainLayout.visibility = View.VISIBLE
            binding.comboOfferLayout.visibility = View.VISIBLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        getMenuInflater().inflate(R.menu.vm_home_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The machine-view item hands off and finishes this screen; the cart item only shows a toast,
     * and Home behaves like Back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.vm_view -> {
                val intent = Intent(this@VmHomeActivity, VmViewActivity::class.java)
                // The original parcelable (null when opened by MCH_ID) and the machine's id, known on
                // every route; this screen finishes afterwards.
                intent.putExtra("object", vendingMachineVMView)
                intent.putExtra("MACH_ID", machineId.toInt())
                startActivity(intent)
                finish()
                true
            }

            R.id.cart -> {
                showToast("cart clicked")
                true
            }

            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Starts the banner request and observes the shared banner LiveData; a success is drawn by
     * processLoadGlobalBanner.
     */
    private fun LoadGlobalBanner(machingId: Int) {
        bannerViewModel.loadGlobalBanner(machingId)

        bannerViewModel.banner.observe(this) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                }

                is BaseResponse.Error -> {
                    processError(response?.msg)

                }

                is BaseResponse.Success -> {
                    processLoadGlobalBanner(response?.data)
                }
            }
        }
    }

    /**
     * A successful reply with no banners hides the slider; a reply whose status is not success
     * leaves the slider as it is.
     */
    fun processLoadGlobalBanner(response: BannerResponse?) {
        response?.let { it ->
            if (it.status?.success == true) {

                if (!it.data.isNullOrEmpty()) {
                    globalBanner(response.data!!)
                } else
                    findViewById<ImageSlider>(R.id.image_slider).visibility = View.GONE
            }
        }
    }

    /**
     * Each banner becomes one slide whose address is a fixed image path followed by the banner's
     * imageUrl; the click listener is empty, so tapping a slide does nothing.
     */
    private fun globalBanner(bannerData: List<ResponseBanner>) {
        val imageList = ArrayList<SlideModel>()
        for (it in bannerData) {
            imageList.add(
                SlideModel(
                    "https://cdn.example/images/" + it.imageUrl,

                    )
            )
        }
        val slider = findViewById<ImageSlider>(R.id.image_slider)
        slider?.setImageList(imageList, ScaleTypes.FIT)
        slider?.setItemClickListener(object : ItemClickListener {
            override fun onItemSelected(position: Int) {
            }
        })
    }

    /**
     * A null message is shown as "Error:null", since string concatenation prints null as text.
     */
    fun processError(msg: String?) {
        showToast("Error:" + msg)
    }

    /**
     * Starts the today's-special request for the machine and draws a successful reply through
     * processLoadTodaysSpecialData.
     */
    private fun loadTodaysSpecialData(machingId: Int) {
        Log.d("machine_toady_sec", machingId.toString())
        todaysSpecialViewModel.loadTodaysSpecialData(machingId)

        todaysSpecialViewModel.todaysSpecial.observe(this) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                }

                is BaseResponse.Error -> {
                    processError(response?.msg)
                }

                is BaseResponse.Success -> {
                    response?.data?.let { processLoadTodaysSpecialData(it) }
                }
            }
        }
    }

    /**
     * Starts the combo-offer request; a successful reply goes through processLoadComboOfferData
     * and, if it has data, replaces the combo adapter.
     */
    private fun loadComboOfferData(machingId: Int) {
        Log.d("Combo loadComboOfferData machine ID", machingId.toString())
        todaysSpecialViewModel.loadComboOfferData(machingId)

        todaysSpecialViewModel.comboOffer.observe(this) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                }

                is BaseResponse.Error -> {
                    processError(response?.msg)
                }

                is BaseResponse.Success -> {
                    response.data?.let { processLoadComboOfferData(it) }
                }
            }
        }
    }

    /**
     * Runs the filtered inventory request for the machine's id; a successful reply goes through
     * processLoadInventoryData, exactly like an unfiltered load, so search and the grid toggle
     * then work on the filtered list.
     */
    private fun loadInventoryFilterData(
        it: RecentVMResponse, sort_by: String?,
        sort_order: String?, excludeInactive: Boolean?,
        tray_level: Int?, price_min: Number, price_max: Number, cat_arr: String?
    ) {
        filterViewModel.loadInventoryFilterData(
            it.id, sort_by, sort_order,
            excludeInactive, tray_level, price_min, price_max, cat_arr
        )
        filterViewModel.inventory_filter_data.observe(this) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                }

                is BaseResponse.Error -> {
                    processError(response?.msg)
                }

                is BaseResponse.Success -> {
                    response?.data?.let { processLoadInventoryData(it) }
                }
            }
        }
    }

    /**
     * A machinId string takes precedence over the machine record, and the literal "null" sends no
     * request. A successful reply with empty data shows "Invalid Machine" and finishes the screen;
     * the data is still passed to processLoadInventoryData after that.
     */
    private fun loadInventoryData(machine: RecentVMResponse? = null, machinId: String? = null) {
        if(machinId!=null)
        {
            if(machinId!="null") {
                inventoryViewModel.loadInventoryData(machinId.toInt())
            }
        }else if (machine != null) {
            inventoryViewModel.loadInventoryData(machine.id)
        }

        inventoryViewModel.inventory_data.observe(this) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                }

                is BaseResponse.Error -> {
                    Log.d(TAG, "Sam You got the issue###############" + response)
                    processError(response?.msg)
                }

                is BaseResponse.Success -> {
                    if (response.data?.data.isNullOrEmpty()) {
                        Toast.makeText(this, "Invalid Machine", Toast.LENGTH_LONG).show()
                        finish()
                    }
                    response?.data?.let { processLoadInventoryData(it) }
                }
            }
        }
    }

    /**
     * Only a successful reply with at least one special redraws the section; an empty list leaves
     * the previous adapter in place.
     */
    fun processLoadTodaysSpecialData(response: TodaysSpecialResponse) {
        if (response.status.success) {

            if (response.dataList.isNotEmpty()) {
                globalTodaysSpecialList(response.dataList as MutableList<TodaysSpecial>)
            }
        }
    }

    /**
     * A successful reply with offers replaces the combo list; a null or empty list keeps the
     * previous offers.
     */
    fun processLoadComboOfferData(response: ComboOffer) {
        Log.d("Combo processLoadComboOfferData response ", response.toString())
        response.let { it ->
            if (it.status.success) {

                if (!it.data.isNullOrEmpty()) {
                    globalComboOfferList(response.data as MutableList<ComboOffers>)
                }
            }
        }
    }


    /**
     * Data is expected to be non-null on a reply object; an empty list keeps the previous
     * inventory on screen.
     */
    fun processLoadInventoryData(response: InventoryResponse) {
        if (response.status.success) {

            if (response.data!!.isNotEmpty()) {
                globalInventoryList(response.data as MutableList<ResponseInventory>)
            }
        }
    }

    /**
     * Same rule as inventory: only a non-empty successful buy-again list replaces the current one.
     */
    fun processLoadBuyAgainData(response: BuyAgain) {
        if (response.status.success) {

            if (response.data!!.isNotEmpty()) {
                globalBuyAgainList(response.data as MutableList<ResponseInventory>)
            }
        }
    }

    /**
     * Stores the list, shows the section when it has items, and builds a new adapter whose taps
     * open product details through the result launcher.
     */
    fun globalBuyAgainList(dataList: List<ResponseInventory>) {

        buyAgainList = dataList

        val size = buyAgainList.size
        if (size > 0) {
            binding.buyAgainLayout.visibility = View.VISIBLE
        } else binding.buyAgainLayout.visibility = View.GONE
        val onItemClicked: (ResponseInventory) -> Unit = {
            redirectToProductDetails(it.mv_id, it.slotId, machineId.toInt())
        }

        mBuyAgainAdapter = BuyAgainAdpater(
            dataList,
            BaseApplication.context!!,
            onItemClicked,
            cartViewModel,
            this,
            "List",
            binding.buyAgainRecylerview,
            slotIdViaSearchAdapter
        )
        binding.buyAgainRecylerview.adapter = mBuyAgainAdapter

        mInventoryAdapter?.notifyDataSetChanged()

    }

    /**
     * Stores the list as the source for text search, then builds a new adapter in the mode shown.
     * The grid button being visible means the list is showing, so "List" is used, and otherwise
     * "grid". It updates the count, for example 12 items gives "12 Items", then reloads today's
     * special and the sort spinner.
     */
    fun globalInventoryList(dataList: List<ResponseInventory>) {

        inventoryList = dataList
        // The specials list shows a shimmer placeholder until globalTodaysSpecialList sets its
        // real adapter.
        binding.todaySpecialRecylerview.showShimmerAdapter()
        val onItemClicked: (ResponseInventory) -> Unit = {
            redirectToProductDetails(it.mv_id, it.slotId, machineId.toInt())
        }
        if (binding.grid.isVisible
        ) {
            mInventoryAdapter = InventoryAdapter(
                dataList,
                BaseApplication.context!!,
                onItemClicked,
                cartViewModel,
                this,
                "List",
                binding.inventoryRecylerview,
                slotIdViaSearchAdapter
            )
        } else {
            mInventoryAdapter = InventoryAdapter(
                dataList,
                BaseApplication.context!!,
                onItemClicked,
                cartViewModel,
                this,
                "grid",
                binding.inventoryRecylerview,
                slotIdViaSearchAdapter
            )
        }
        binding.inventoryRecylerview?.adapter = mInventoryAdapter
        mInventoryAdapter?.notifyDataSetChanged()
        binding.noOfItems.text = dataList.size.toString() + " Items"
        Log.d("Global_today", vendingMachine.toString())
        vendingMachine?.let { loadTodaysSpecialData(it.id) }

        loadSpinnerData()
    }

    /**
     * Attaches this activity as the sort spinner's selection listener and fills the spinner from
     * sorting.
     */
    fun loadSpinnerData() {
        binding.spinner.onItemSelectedListener = this
        val ad: ArrayAdapter<*> =
            ArrayAdapter<Any?>(
                this,
                android.R.layout.simple_spinner_item,
                sorting
            )
        ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.setAdapter(ad)
    }

    /**
     * A new adapter is built from the list each time rather than updating the old one.
     */
    fun globalTodaysSpecialList(dataList: List<TodaysSpecial>) {

        binding.todaySpecialRecylerview?.showShimmerAdapter()
        val onItemClicked: (TodaysSpecial) -> Unit = {
            it.mv_name?.let { name -> showToast(name) }
        }
        if (dataList.size > 0) {
            binding.todaySpecialLayout.visibility = View.VISIBLE
        } else binding.todaySpecialLayout.visibility = View.GONE
        mTodaysSpecialAdapter = TodaysSpecialAdapter(
            dataList, BaseApplication.context!!, onItemClicked, this
        )
        binding.todaySpecialRecylerview.adapter = mTodaysSpecialAdapter
    }

    /**
     * Keeps the list in comboOfferList so showCheckoutBar can rebuild the combo adapter with new
     * combo details later.
     */
    fun globalComboOfferList(dataList: List<ComboOffers>) {

        Log.d("Combo globalComboOfferList dataList ", "=" + dataList.size)
        comboOfferList = dataList

        binding.comboOfferRecylerview?.showShimmerAdapter()
        val onItemClicked: (ComboOffers) -> Unit = {
            it.name?.let { name -> showToast(name) }
        }

        if (dataList.size > 0) {
            binding.comboOfferLayout.visibility = View.VISIBLE
        } else binding.comboOfferLayout.visibility = View.GONE
        mComboOfferAdapter = ComboOfferAdapter(
            dataList, BaseApplication.context!!, onItemClicked,
            this, comboDetails, this
        )
        binding.comboOfferRecylerview.adapter = mComboOfferAdapter

    }

    /**
     * Only echoes the choice, for example position 1 shows "Top Selling Items"; the inventory
     * order does not change.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        showToast(sorting[position] + " Items")
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}


    /**
     * Saves the tapped row's views and state for updateCountView, then sends the new count. The
     * operation is matched case-insensitively: add and plus give quantity + 1 and minus gives
     * quantity - 1, so minus at 1 sends 0. Because the send sits in finally, any other operation
     * sends a count of 0.
     */
    override fun operationClicked(
        operationTypeLocal: String,
        quantityLocal: Int,
        editTextMinusLocal: TextView,
        editTextQuantityLocal: TextView,
        editTextPlusLocal: TextView,
        slotIdLocal: Int,
        source: String,
        addCartImageViewLocal: ImageView,
        addViewLayoutLocal: LinearLayout,
        responseInventoryLocal: ResponseInventory?,
        productOfferLocal: TextView?
    ) {
        this.quantity = quantityLocal
        this.operationType = operationTypeLocal
        this.editTextMinus = editTextMinusLocal
        this.editTextQuantity = editTextQuantityLocal
        this.editTextPlus = editTextPlusLocal
        this.sourceCart = source
        this.addCartImageView = addCartImageViewLocal
        this.addViewLayout = addViewLayoutLocal
        this.slotId = slotIdLocal
        this.responseInventory = responseInventoryLocal
        this.productOffer = productOfferLocal

        var count = 0
        try {
            if (this.operationType?.lowercase(Locale.getDefault()) == "add") {
                count = quantity + 1

            } else if (this.operationType?.lowercase(Locale.getDefault()) == "plus") {
                count = quantity + 1

            } else if (this.operationType?.lowercase(Locale.getDefault()) == "minus") {
                count = quantity - 1

            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            Log.d(
                "machine Id@@@@@@@@@@@@@@@@",
                "=" + SessionManager.getSelectedMachine(applicationContext)
            )
            doUpdateCart(
                this,
                slotId!!,
                count,
                machineId.toIntOrNull()
            )
        }
    }

    /**
     * Wraps a single slot and count into a one-item request list; the reply arrives through
     * _updateCartResponse.
     */
    private fun doUpdateCart(context: Activity, slotId: Int, count: Int, machine_id: Int?) {
        val data = UpdateCartRequest(
            slotId = slotId,
            count = count
        )


        cartViewModel.performUpdateCart(context, machine_id, listOf<UpdateCartRequest>(data))
    }

    /**
     * Combo requests go to the current machineId, which must be numeric; the reply arrives through
     * _updateComboCartResponse.
     */
    private fun doUpdateCart(comboOffers: ComboCartRequest) {
        cartViewModel.performComboOfferCart(machineId.toInt(), comboOffers)
    }

    /**
     * Success redraws the checkout bar and the tapped row; a failure shows the server message.
     * Both paths set the row's minus, plus and quantity views clickable again.
     */
    fun processCart(data: UpdateCartResponse) {
        Log.d(TAG, "processCart $data")
        if (data.status.success) {
            showCheckoutBar(data)
            updateCountView()
            Log.d(TAG, "BaseApplication.isRefreshedPosition= ${BaseApplication.isRefreshedPosition}")
            Log.d(TAG, "refreshRequired= ${refreshRequired}")
            editTextMinus?.isClickable = true
            editTextPlus?.isClickable = true
            editTextQuantity?.isClickable = true

        } else {
            Log.d(TAG, "processCart else$data")
            showToast(data.status.message)
            editTextMinus?.isClickable = true
            editTextPlus?.isClickable = true
            editTextQuantity?.isClickable = true
        }
    }

    /**
     * Handles three reply shapes. Combo details set a combo total and open the combo cart; plain
     * items build the slot map, total and badge and open the normal cart; neither resets the combo
     * adapter and hides the bar.
     */
    private fun showCheckoutBar(response: UpdateCartResponse) {
        if (response.data!!.comboDetails != null) {
            comboDetails = response.data!!.comboDetails


            mComboOfferAdapter = ComboOfferAdapter(
                comboOfferList,
                BaseApplication.context!!,
                { name -> name.name?.let { showToast(it) } },
                this, comboDetails,this
            )
            binding.comboOfferRecylerview.adapter = mComboOfferAdapter
            BaseApplication.cartVM = machineId


            // The total is the combo count times its unit price, for example 2 × 150.0 gives "(Rs.
            // 300.0)".
            val cartCount = response.data!!.comboDetails!!.count.toDouble()
            val totalPriceOfCart =
                cartCount * response.data!!.comboDetails!!.totalPrice!!
            val items = response.data!!.comboDetails!!.count
            cartImage.setBadgeValue(items)// set item count



            binding.noOfCartItems.text = items.toString() + " Items"

            // The total is shown through Double.toString, so 300 appears as "300.0".
            binding.totalPrice.text = "(Rs. " + totalPriceOfCart.toString() + ")"
            binding.checkoutBar.visibility = View.VISIBLE
            cartImage.setOnClickListener(View.OnClickListener {

                val intent = Intent(this, ComboCartActivity::class.java)
                intent.putExtra("object", vendingMachine)
                this.startActivity(intent)
                this.finish()
            })

            //Proceed to Pay
            binding.proceedToPay.setOnClickListener(View.OnClickListener {
                val intent = Intent(this, ComboCartActivity::class.java)
                intent.putExtra("object", vendingMachine)
                this.startActivity(intent)
                this.finish()
            })

            //Cancel button to close View
            binding.cancelButton.setOnClickListener {
                binding.checkoutBar.visibility = View.GONE
            }

            // An empty combo hides the bar even though it was just made visible above.
            if (items == 0) {
                binding.checkoutBar.visibility = View.GONE
            }

        } else if (response.data!!.items != null) {
            // Maps slot id to cart count for the fetch-cart auto-add; if two items share a slot,
            // toMap keeps the last one.
            val map: Map<Int, Int> = response.data!!.items!!.map { it.slotId to it.count }.toMap()
            val mVid = response.data!!.items!!.map { it.mvId }.toMutableList()


            BaseApplication.cartVM = machineId
            println("map############## =$map")
            BaseApplication.map = map

            var totalPriceOfCart: Double = 0.0
            var items = 0
            // Example: items with amount 20 and count 2, and with amount 35 and count 1, give a
            // total of 75.0 and 3 items on the badge.
            for (i in response.data!!.items!!) {
                totalPriceOfCart = totalPriceOfCart + (i.amount * i.count)
                items += i.count
            }

            cartImage.setBadgeValue(items)// set item count

            binding.noOfCartItems.text = items.toString() + " Items"

            binding.totalPrice.text = "(Rs. " + totalPriceOfCart.toString() + ")"
            binding.checkoutBar.visibility = View.VISIBLE

            // The item count is also saved to preferences under "cart_count".
            SessionManager.saveInt(this, "cart_count", items)

            cartImage.setOnClickListener(View.OnClickListener {
                Log.d(TAG, "Cart Icon Clicked")
                val cartIconClickedParams = JSONObject()
                cartIconClickedParams.put("source", "VM_HOME_PAGE")
                cartIconClickedParams.put("itemsInCart", items)
                cartIconClickedParams.put("totalCartValue", totalPriceOfCart.toString())
                mixpanel.track("cart_icon_clicked", cartIconClickedParams)


                val intent = Intent(this, MyCartActivity::class.java)
                intent.putExtra("object", vendingMachine)
                this.startActivity(intent)
                this.finish()
            })

            //show or Hide on base of Item Count
            if (items == 0) {
                binding.checkoutBar.visibility = View.GONE
            }

            //Proceed to Pay
            binding.proceedToPay.setOnClickListener(View.OnClickListener {
                Analytics.with(this).track(
                    "go_to_checkout",
                    Properties().putValue("default_pg", SessionManager.getString(this, "pgId"))
                        .putValue("cart_items", myCartList)
                )
                val defaultPgParams = JSONObject()
                defaultPgParams.put("default_pg", SessionManager.getString(this, "pgId"))
                mixpanel.track("default_pg_selected", defaultPgParams)

                val intent = Intent(this, MyCartActivity::class.java)
                intent.putExtra("object", vendingMachine)
                this.startActivity(intent)
                this.finish()
            })

            //Cancel button to close View
            binding.cancelButton.setOnClickListener {
                binding.checkoutBar.visibility = View.GONE
            }

        } else {
            // With no combo details and no items, the combo adapter is rebuilt without combo state
            // and the checkout bar is hidden.
            Log.d(TAG, "else in showCheckoutBar")
            mComboOfferAdapter =
                ComboOfferAdapter(
                    comboOfferList,
                    BaseApplication.context!!,
                    { name -> showToast(name.name.toString()) },
                    this, null,this
                )
            binding.comboOfferRecylerview.adapter = mComboOfferAdapter
            binding.checkoutBar.visibility = View.GONE
        }
    }


    /**
     * Redraws the row saved by operationClicked from operationType, and matching here is
     * case-sensitive: only "Add", "plus" and "minus". Rows from today's special swap between the
     * add icon and the counter layout; other rows restyle the quantity text. For minus, 3 becomes
     * 2, while 1 becomes 0 and the row returns to its "ADD" look.
     */
    private fun updateCountView() {

        when (operationType) {
            "Add" -> {
                quantity += 1
                if (sourceCart.toString().lowercase(Locale.ROOT) == "todaysspecial") {
                    addCartImageView?.visibility = View.GONE
                    addViewLayout?.visibility = View.VISIBLE
                    productOffer?.visibility = View.INVISIBLE
                }
                editTextQuantity?.text = quantity.toString()
                addViewLayout?.setBackgroundResource(R.drawable.green_rounded_corner_rectangle)
                editTextQuantity?.setTextColor(resources.getColor(R.color.white))
                editTextMinus?.visibility = View.VISIBLE
                editTextPlus?.visibility = View.VISIBLE
                responseInventory?.count = quantity
            }

            "plus" -> {
                if (sourceCart.toString().lowercase(Locale.ROOT) == "todaysspecial") {
                    addCartImageView?.visibility = View.GONE
                    addViewLayout?.visibility = View.VISIBLE
                    productOffer?.visibility = View.INVISIBLE
                }
                editTextQuantity?.text = (++quantity).toString()
                editTextMinus?.visibility = View.VISIBLE
                editTextPlus?.visibility = View.VISIBLE
                responseInventory?.count = quantity
            }

            "minus" -> {
                if (quantity > 1) {
                    if (sourceCart.toString().lowercase(Locale.ROOT) == "todaysspecial") {
                        addCartImageView?.visibility = View.GONE
                        addViewLayout?.visibility = View.VISIBLE
                        productOffer?.visibility = View.INVISIBLE
                    }
                    editTextQuantity?.text = (--quantity).toString()
                    editTextMinus?.visibility = View.VISIBLE
                    editTextPlus?.visibility = View.VISIBLE
                    responseInventory?.count = quantity
                } else if (quantity == 1) {
                    --quantity
                    if (sourceCart.toString().lowercase(Locale.ROOT) == "todaysspecial") {
                        addCartImageView?.visibility = View.VISIBLE
                        addViewLayout?.visibility = View.GONE
                        productOffer?.visibility = View.VISIBLE
                    } else {
                        editTextQuantity?.background = null
                        addViewLayout?.setBackgroundResource(R.drawable.greenborder_rectangle)
                        editTextQuantity?.setTextColor(resources.getColor(R.color.colorGreen))
                        editTextQuantity?.text = "ADD"
                        editTextMinus?.visibility = View.INVISIBLE
                        editTextPlus?.visibility = View.INVISIBLE
                        responseInventory?.count = quantity
                    }
                } else {
                    if (sourceCart.toString().lowercase(Locale.ROOT) == "todaysspecial") {
                        addCartImageView?.visibility = View.VISIBLE
                        addViewLayout?.visibility = View.GONE
                        productOffer?.visibility = View.VISIBLE
                    } else {
                        editTextQuantity?.background = null
                        addViewLayout?.setBackgroundResource(R.drawable.greenborder_rectangle)
                        editTextQuantity?.setTextColor(resources.getColor(R.color.colorGreen))
                        editTextQuantity?.text = "ADD"
                        editTextMinus?.visibility = View.INVISIBLE
                        editTextPlus?.visibility = View.INVISIBLE
                        responseInventory?.count = quantity
                    }
                }
            }

            else -> System.out.print("I don't know anything about it")

        }
    }


    /**
     * Category taps from CategoriesAdapter reach this empty callback and have no effect on this
     * screen.
     */
    override fun addICat(id: String) {

    }

    /**
     * Requests inventory and today's special again for the given machine; the observers already
     * registered draw the results, and mac_id must be numeric.
     */
    private fun refreshActvity(mac_id: String) {

        Log.d(TAG, "refreshActvity called")

        inventoryViewModel.loadInventoryData(mac_id.toInt())
        todaysSpecialViewModel.loadTodaysSpecialData(mac_id.toInt())

    }

    /**
     * Launched through activityLauncher, so when the product screen returns RESULT_OK the
     * inventory and specials reload.
     */
    fun redirectToProductDetails(mvId: Int, slotId: Int, machineId: Int) {
        val intent = Intent(this, ProductDetailActivity::class.java)
        intent.putExtra("mvId", mvId)
        intent.putExtra("slotId", slotId)
        intent.putExtra("machineId", machineId)
        activityLauncher.launch(intent)
    }

    /**
     * A null request is ignored; otherwise it goes to the combo cart for the current machine.
     */
    override fun onAddToCartClick(comboCartRequest: ComboCartRequest?) {
        comboCartRequest?.let { doUpdateCart(it) }
    }
}
