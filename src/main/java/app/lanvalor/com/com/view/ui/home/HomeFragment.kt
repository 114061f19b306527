/*
 * Runs the home screen. It inflates the view binding, asks several view models for cart,
 * categories, active orders, banners, loyalty rewards, nearby machines and profile data, and
 * redraws parts of the layout as each LiveData emits. Location decides whether the machine lists
 * show: a saved latitude shows them, and otherwise permission and GPS prompts lead to locationUI,
 * which stores the fix and runs init and the banner load again. Because init can run more than
 * once, observers are removed before they are registered again. Cart state flows from cart
 * responses through syncCartFromResponse into cartQtyMap, the inventory adapter, the checkout bar
 * and the host's cart badge. The loyalty section pages five milestones per screen, and the path,
 * stone and button helpers share the currentPage field.
 */
package app.lanvalor.com.com.view.ui.home

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Request.ProfileDetailsRequest
import app.lanvalor.com.com.model.Request.RequestProfileDetails
import app.lanvalor.com.com.model.Request.UpdateCartRequest
import app.lanvalor.com.com.model.Response.ActiveOrderData
import app.lanvalor.com.com.model.Response.BannerResponse
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.CategoriesData
import app.lanvalor.com.com.model.Response.JwtPayload
import app.lanvalor.com.com.model.Response.LevelRewards
import app.lanvalor.com.com.model.Response.NearbyRecentVMResponse
import app.lanvalor.com.com.model.Response.OutletInventoryData
import app.lanvalor.com.com.model.Response.RecentVMResponse
import app.lanvalor.com.com.model.Response.ResponseBanner
import app.lanvalor.com.com.model.Response.UpdateCartResponse
import app.lanvalor.com.com.utils.BaseApplication
import app.lanvalor.com.com.utils.CartInteractionListener
import app.lanvalor.com.com.utils.GpsUtils
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.utils.deviceId
import app.lanvalor.com.com.view.ui.VmHome.MyCartActivity
import app.lanvalor.com.com.view.ui.VmHome.PostOderActivity
import app.lanvalor.com.com.view.ui.VmHome.VmHomeActivity
import app.lanvalor.com.com.view.ui.home.adapter.CategoriesRecyclerAdapter
import app.lanvalor.com.com.view.ui.home.adapter.CategoryOutletInventoryAdapter
import app.lanvalor.com.com.view.ui.orders.ActiveOrderActivity
import app.lanvalor.com.com.view.ui.orders.OrderSummary
import app.lanvalor.com.com.view.ui.scanner.ScannerActivity
import app.lanvalor.com.com.view.ui.search.GlobalSearchActivity
import app.lanvalor.com.com.view.viewmodel.BannerViewModel
import app.lanvalor.com.com.view.viewmodel.CartViewModel
import app.lanvalor.com.com.view.viewmodel.CategoriesViewModel
import app.lanvalor.com.com.view.viewmodel.CouponViewModel
import app.lanvalor.com.com.view.viewmodel.FilterViewModel
import app.lanvalor.com.com.view.viewmodel.GlobalSearchViewModel
import app.lanvalor.com.com.view.viewmodel.NearByVmViewModel
import app.lanvalor.com.com.view.viewmodel.OrderViewModel
import app.lanvalor.com.com.view.viewmodel.ProfileViewModel
import app.lanvalor.com.com.view.viewmodel.SharedViewModel
import app.lanvalor.com.databinding.HomeFragmentBinding

import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.ImageSlider
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import dagger.hilt.android.AndroidEntryPoint

import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONObject

/**
 * Hilt entry point with Hilt_HomeFragment as its base. It also acts as the category strip's
 * interPole callback and the inventory adapter's CategoryCartListener. Its host activity must
 * implement CartInteractionListener, which onAttach enforces.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment(), CategoriesRecyclerAdapter.interPole,
    CategoryCartListener {
    /**
     * Formats the device's current time as "yyyy/MM/dd HH:mm:ss" in the default locale and time
     * zone. The result is sent as the "time" property on analytics events.
     */
    private fun getCurrentDate(): String {
        val currentdate = Calendar.getInstance().time
        val datetime = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(Date())
        return datetime
    }

    var itemcount: Int = 0
    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter below throws once this
     * is null, so posted or delayed blocks read _binding and return early on null instead.
     */
    private var _binding: HomeFragmentBinding? = null
    private val binding get() = _binding ?: throw IllegalStateException("Binding accessed after onDestroyView")
    /**
     * Reassigned for each machine list in processNearbyRecentVMResponse, so it holds whichever
     * adapter was created last.
     */
    private var mRecentVmAdapter: RecentVmAdapter? = null
    /**
     * Rebuilt by loadDataToList for each non-empty category inventory, and given fresh quantities
     * by syncCartFromResponse.
     */
    private var mOutletInventoryAdapter: CategoryOutletInventoryAdapter? = null
    /**
     * Set to 1 when the user accepts the turn-on-location dialog. onResume then retries the
     * location lookup once both providers are on, and resets it to 0.
     */
    var is_location = 0
    private var VmObj: RecentVMResponse? = null


    /**
     * Main-thread handler used for the delayed cart-count refresh in onResume. Its pending
     * callbacks are dropped in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Machine-card click callback created at the end of init. It is kept so onResume can pass the
     * same callback to RecentVendingMachine, and it stays null until init has run once.
     */
    private var onVmclicked: ((RecentVMResponse) -> Unit)? = null

    private var cartListener: CartInteractionListener? = null

    /**
     * Countdown for the top active order. startPickupTimer cancels the previous one before
     * starting another, so only one timer writes to the text view at a time.
     */
    private var pickupTimer: CountDownTimer? = null

    /**
     * Built once on the first categories success and reused afterwards; the highlight and the
     * reordered list are pushed into it.
     */
    private var categoriesAdapter: CategoriesRecyclerAdapter? = null

    /**
     * Categories in server order. The first adapter is built over this same list instance, while
     * moveSelectedCategoryToTop hands the adapter a reordered copy and leaves this list untouched.
     */
    private val categoriesList = mutableListOf<CategoriesData>()
    /**
     * Tracks whether the gold and platinum medals are shown; it flips on every expand-button tap,
     * after the animations start.
     */
    private var isExpanded = false
    private val mp = MixpanelSingleton.getInstance(activity)
    /**
     * Loyalty progress taken from the rewards response. currentMilestone is the absolute milestone
     * reached, and totalMilestone is the count across all pages; the page buttons derive page
     * numbers from both.
     */
    private var currentMilestone: Int = 0
    private var totalMilestone: Int = 0

    /**
     * Assigned from the loyalty response before the path is first drawn. updatePathForLevel reads
     * it, so calling that method before the first loyalty success throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var levelRewards: List<LevelRewards>
    /**
     * Stops showCongratulationsPopup from stacking dialogs. It is set when the dialog shows, and
     * cleared on OK or on any dismissal.
     */
    private var isCongratulationsPopupVisible: Boolean = false
    /**
     * Boat animators are kept so animateBoat and onPause can cancel running loops before new ones
     * start or while the screen is paused.
     */
    private var boat1Floating: ObjectAnimator? = null
    private var boat2Rocking: ObjectAnimator? = null
    private var boat3Floating: ObjectAnimator? = null
    private var boat3Rocking: ObjectAnimator? = null
    private var waveAnimator: ValueAnimator? = null



    private val cartViewModel: CartViewModel by viewModels()
    private val globalSearchViewModel: GlobalSearchViewModel by viewModels()
    private val filtervm: FilterViewModel by viewModels()
    /**
     * Ids and address of the first active order, stored when active orders arrive.
     * collapsedOrderView opens OrderSummary with activeOrderId.
     */
    private var activeOrdermachineId: Int = 0
    private var activeOrdervendingMachineAddress: String = ""
    private var activeOrderId: String = ""
    private val profileViewMdolel: ProfileViewModel by viewModels()
    private val couponViewModel: CouponViewModel by viewModels()
    /**
     * Latest non-empty active order list. orderDetail hands it to the shared view model again
     * before opening the multi-order screen.
     */
    private var activeOderDataList: List<ActiveOrderData> = mutableListOf()

    private val TAG = "HomeFragment"
    private val nearByVmViewModel: NearByVmViewModel by viewModels()
    private val bannerViewModel: BannerViewModel by viewModels()
    private val viewModel: CategoriesViewModel by viewModels()
    private val viewmodelOrder: OrderViewModel by viewModels()
    private var cartegories: Int = 0

    val viewModelShared: SharedViewModel by viewModels()


    /**
     * Id of the highlighted category, or null. The categories observer reapplies it when the list
     * arrives, and a second tap on the same category in clickItem clears it.
     */
    private var selectedCategoryId: Int? = null
    /**
     * True while a category inventory is shown. It keeps the categories strip visible when the
     * nearby list comes back empty, and it stops autoScrollUp.
     */
    private var isCategoryMode = false
    /**
     * Created in onCreateView and again in onResume from the application context. It is null
     * before that, so location calls go through safe calls.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Time of the last toast for a failed cart update. A new failure message shows only if more
     * than TOAST_DEBOUNCE_MS (800 ms) has passed. For example, failures 0, 500 and 900 ms apart
     * show toasts at 0 and 900 only.
     */
    private var lastToastTimestamp = 0L
    private val TOAST_DEBOUNCE_MS = 800L

    @SuppressLint("SuspiciousIndentation")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before anything below reads views; the log line only reads the
        // checkout bar view.
        _binding = HomeFragmentBinding.inflate(inflater, container, false)
        Log.e("CHECKOUT_DEBUG", "checkoutBar = ${binding.checkoutBar}")


        // Posts a short scroll down unless a category is already selected.
        autoScrollUp()

        // A back press on this screen asks whether to exit the app. The callback is bound to the
        // view lifecycle, so it goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            alertDialog()
        }
        // Sends an app_open event with the device id as session id each time the view is created.
        Analytics.with(requireContext()).track(
            "app_open", Properties().putValue("session_id", deviceId(requireContext()))
                .putValue("time", getCurrentDate())
        )

        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(requireActivity().applicationContext)


        return binding.root
    }



    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The categories strip scrolls horizontally.
        binding.categoriesRecylerview.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)


        // Receives the category picked on the view-all screen, for as long as this view exists. An
        // id of -1 or a missing name means nothing usable was sent, and the result is ignored.
        parentFragmentManager.setFragmentResultListener(
            "category_result_key",
            viewLifecycleOwner
        ) { _, bundle ->
            val categoryId = bundle.getInt("selected_category_id", -1)
            val categoryName = bundle.getString("selected_category_name")

            if (categoryId != -1 && categoryName != null) {
                // Open the category chosen on the view-all screen
                binding.categoriesLayout.visibility = View.VISIBLE
                binding.categoriesRecylerview.visibility = View.VISIBLE
                // The id stored by handleCategoryFromViewAll gets highlighted and moved to the
                // front when the categories observer next receives a success.
                handleCategoryFromViewAll(categoryId, categoryName)
            }
        }

        // With no saved latitude, the machine lists are hidden and the location card is shown. The
        // check further down uses that card's visibility to decide whether to refresh the
        // location.
        val lat = SessionManager.getLat(requireContext())
        if (lat.isNullOrEmpty()) {
            binding.nearbyVmLayout.isVisible = false
            binding.recentVmLayout.isVisible = false
            binding.currentLocationCardView.isVisible = true
        }
        // LiveData hands its latest value to observers added later, so these requests do not
        // depend on init registering its observers first.
        cartViewModel.performFetchCart()
        init()
        viewmodelOrder.activeOrder()
        LoadGlobalBanner()


        couponViewModel.fetchLoyaltyRewards()


        binding.searchBarLayout.setOnClickListener {
            activity?.let {
                it.startActivity(Intent(it, GlobalSearchActivity::class.java))
            }
        }


        // When a location is already saved, it is refreshed. With both GPS and network providers
        // on, the path goes through the permission check to getLastLocation; otherwise the user is
        // asked to turn location on.
        if (!binding.currentLocationCardView.isVisible) {
            if (canGetLocation()) {


                goTosettingPage()


            } else {
                locationDialog()
            }
        }
        // Manual retry from the location card, following the same two paths as above.
        binding.currentLocation.setOnClickListener {

            if (canGetLocation()) {
                goTosettingPage()
            } else {
                locationDialog()
            }
        }

    }


    /**
     * Identifies the analytics user from the stored auth token. It drops the text after the
     * token's last dot and Base64-decodes the rest with the URL_SAFE flag. It then parses the text
     * after the first closing brace as JwtPayload and passes its sub field to mp.identify. Any
     * decoding or parsing exception is caught and logged. A null token, or a token with no dot, is
     * only logged.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun userIdentify() {
        val authToken = SessionManager.getToken(requireActivity())

        if (authToken != null) {
            val split = authToken.split(Regex("\\."))

            if (split.size >= 2) {
                // Keeps every part except the last. For example, "a.b.c" keeps "a.b", and "a.b"
                // keeps "a".
                val result = split.subList(0, split.size - 1).joinToString(".")
                println("Result: $result")

                val stringBase64 = result

                println("Decoded String authToken: $stringBase64")

                try {
                    // Decode the Base64 string
                    val decodedBytes = android.util.Base64.decode(stringBase64, android.util.Base64.URL_SAFE)

                    val decodedString = String(decodedBytes, StandardCharsets.UTF_8)

                    println("Value of 'decodedString': $decodedString")

                    val gson = Gson()
                    val jwt_json = gson.fromJson(
                        decodedString.substring(decodedString.indexOf("}") + 1),
                        JwtPayload::class.java
                    )

                    mp.identify(jwt_json.sub)

                } catch (e: Exception) {
                    Log.e("OTPActivity", "Error decoding or parsing JWT token", e)
                }
            } else {
                Log.e("OTPActivity", "Invalid token format: less than 2 parts")
            }
        } else {
            Log.e("OTPActivity", "Auth token is null")
        }
    }



    /**
     * Wires the milestone page buttons, the navigation and cart buttons, registers observers for
     * cart, categories, inventory, loyalty and active orders, then loads the machine lists. It
     * runs from onActivityCreated and again from locationUI. For that reason every observed
     * LiveData except cartHeaderResponse first has its viewLifecycleOwner observers removed, so a
     * rerun does not handle each emission twice.
     */
    @SuppressLint("SetTextI18n")
    fun init() {
        val token = SessionManager.getToken(requireActivity())

        // Analytics identity and the medal toggle need no network data, so they are set up first.
        userIdentify()
        handleMedals()

        binding.previousScreen.setOnClickListener {
            val milestonesPerScreen = 5
            Log.d(TAG, "currentPageprevious: $currentPage")

            // Moves back one page. Example: with currentMilestone 7, going from page 2 to page 1
            // gives startingNumber 1, and the stones read 1 to 5. milestoneForPage is then min(7,
            // 5) = 5, so the whole first page is drawn as reached.
            if (currentPage > 1) {
                currentPage--

                val totalPage = currentPage - 1

                // Calculate starting milestone count for the current screen
                val startingNumber = totalPage * milestonesPerScreen + 1

                // Prepare to redraw the path as user navigates back
                updateStoneTexts(startingNumber)
                Log.d(TAG, "currentPageprevious currentMilestone: $currentMilestone")
                Log.d(TAG, "currentPageprevious startingNumber: $startingNumber")
                // A page that starts past the reached milestone is drawn with level 0. In
                // updatePathForLevel that makes every segment dashed and hides all boats.
                if (currentMilestone < startingNumber) {

                    updatePathForLevel(0, totalMilestone)
                } else {

                    // Page-relative position, capped at five because a page holds five stones.
                    val milestoneForPage =
                        (currentMilestone - (currentPage - 1) * milestonesPerScreen)
                            .coerceAtMost(milestonesPerScreen)
                    Log.d(TAG, "currentPageprevious milestoneForPage: $milestoneForPage")
                    updatePathForLevel(milestoneForPage, totalMilestone)
                }

                // Update the button visibility (hide the previous screen button on page 1)
                updateButtonVisibility(currentPage, totalMilestone, milestonesPerScreen)

            }

        }


        binding.nextScreen.setOnClickListener {
            val milestonesPerScreen = 5
            // Page count rounds up. For example, 12 milestones give (12 + 4) / 5 = 3 pages, and 10
            // milestones give 2.
            val totalPage = (totalMilestone + milestonesPerScreen - 1) / milestonesPerScreen


            if (currentPage < totalPage) {
                currentPage++

                val startingNumber = (currentPage - 1) * milestonesPerScreen + 1
                updateStoneTexts(startingNumber)
                // With currentMilestone 7 on page 2, 7 − 5 = 2, so two stones of that page are
                // reached. On page 3 (startingNumber 11), 7 < 11, so the empty path is drawn
                // instead.
                val milestoneForPage =
                    (currentMilestone - (currentPage - 1) * milestonesPerScreen)
                        .coerceAtMost(milestonesPerScreen)
                Log.d(TAG, "currentPagenext: $currentPage")
                Log.d(TAG, "currentPagenext currentMilestone: $currentMilestone")
                Log.d(TAG, "currentPagenext startingNumber: $startingNumber")
                if (currentMilestone < startingNumber) {

                    updatePathForLevel(0, totalMilestone)
                } else {
                    Log.d(TAG, "currentPagenext milestoneForPage: $milestoneForPage")
                    updatePathForLevel(milestoneForPage, totalMilestone)

                }

                // Runs after updatePathForLevel. That method redraws the top stones, and this call
                // then puts the finish image on the last stone of the final page.
                updateButtonVisibility(currentPage, totalMilestone, milestonesPerScreen)
            }
        }




        // Both "view all" links open NearByVMActivity.
        binding.viewAllRecentVm.setOnClickListener {
            activity?.let {
                it.startActivity(Intent(it, NearByVMActivity::class.java))
            }
        }


        binding.viewAllNearbyVm.setOnClickListener {
            activity?.let {
                it.startActivity(Intent(it, NearByVMActivity::class.java))
            }
        }


        // Only sends the clear request; the UI resets when _clearCartResponse reports success.
        binding.cancelButton.setOnClickListener {
            cartViewModel.performClearCart()
        }
        val responseClearCart = cartViewModel._clearCartResponse
        responseClearCart.removeObservers(viewLifecycleOwner)
        responseClearCart.observe(viewLifecycleOwner) { response ->
            if (response is BaseResponse.Success) {
                if (response.data?.status?.success == true) {
                    // Passing null empties cartQtyMap, sets the host badge to 0 and hides the
                    // checkout bar through updateCheckoutBar.
                    syncCartFromResponse(null)

                    binding.checkoutBar.visibility = View.GONE
                }
            }
        }


        binding.proceedToPay.setOnClickListener {

            // Opens the cart screen with FLOW "0".
            val intent = Intent(requireContext(),MyCartActivity::class.java)
            intent.putExtra("FLOW","0")
            startActivity(intent)

        }

        val response = cartViewModel.cartHeaderResponse
        response.observe(viewLifecycleOwner) { }





        // Result of performFetchCart. A success rebuilds the cart state. Any other status is
        // toasted every time, with a fallback text when the server sends none.
        val updateCartResponseFetchCart = cartViewModel._updateCartResponseFetchCart
        updateCartResponseFetchCart.removeObservers(viewLifecycleOwner)
        updateCartResponseFetchCart.observe(viewLifecycleOwner) { response ->

            if (response is BaseResponse.Success) {
                val data = response.data

                if (data?.status?.success == true) {
                    syncCartFromResponse(data)
                } else {
                    // Show the message for any non-success
                    val msg = data?.status?.message ?: "Unable to fetch cart"
                    showToast(msg)
                }
            }
        }



        // Result of the quantity changes sent by onCartUpdate. A failure is toasted only when it
        // has a non-blank message and the debounce window has passed, so rapid taps do not pile up
        // toasts.
        val updateCartResponse = cartViewModel._updateCartResponse

        updateCartResponse.removeObservers(viewLifecycleOwner)
        updateCartResponse.observe(viewLifecycleOwner) { response ->

            if (response is BaseResponse.Success) {
                val data = response.data

                if (data?.status?.success == true) {
                    syncCartFromResponse(data)
                } else {
                    val msg = data?.status?.message
                    val now = System.currentTimeMillis()

                    if (!msg.isNullOrBlank() &&
                        now - lastToastTimestamp > TOAST_DEBOUNCE_MS
                    ) {
                        lastToastTimestamp = now
                        showToast(msg)
                    }
                }
            }
        }



        viewModel.fetchCategories()

        val Categoriesresponse = viewModel._categoriesResponse
        Categoriesresponse.removeObservers(viewLifecycleOwner)
        Categoriesresponse.observe(viewLifecycleOwner) { response ->

            when (response) {
                is BaseResponse.Loading -> {

                }

                is BaseResponse.Success -> {
                    // A success without data returns early and leaves the current list and adapter
                    // as they are.
                    val data = response.data?.data ?: return@observe

                    // Refilled in place because the first adapter was built over this same list
                    // instance.
                    categoriesList.clear()
                    categoriesList.addAll(data)

                    // The adapter is built only once. Later emissions give it the new list and
                    // reattach it after layout, re-reading _binding because the posted block can
                    // run after the view is gone.
                    if (categoriesAdapter == null) {
                        categoriesAdapter = CategoriesRecyclerAdapter(
                            categoriesList,
                            1,
                            this,
                            requireContext()
                        )
                        binding.categoriesRecylerview.adapter = categoriesAdapter
                    } else {
                        categoriesAdapter?.updateList(categoriesList)

                        binding.categoriesRecylerview.post {
                            val binding = _binding ?: return@post
                            binding.categoriesRecylerview.adapter = categoriesAdapter
                            binding.categoriesRecylerview.requestLayout()
                        }
                    }

                    // Reapplies a selection made before the list arrived, such as one from the
                    // view-all screen.
                    selectedCategoryId?.let {
                        moveSelectedCategoryToTop(it)
                        categoriesAdapter?.setSelectedCategory(it)
                    }
                }

                is BaseResponse.Error -> {
                    processError(response.msg)
                }
            }
        }


        val response11 = globalSearchViewModel._outletInventoryResponse
        response11.removeObservers(viewLifecycleOwner)
        // Inventory for the selected category. The list stays hidden while loading and on error,
        // and processData chooses between showing the list and the empty layout.
        response11.observe(viewLifecycleOwner) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                    // Leave the empty layout as it is while loading
                    binding.rvCategoryMachines.isVisible = false
                }

                is BaseResponse.Success -> {
                    response.data?.let { processData(it.data) }
                }

                is BaseResponse.Error -> {
                    binding.rvCategoryMachines.isVisible = false
                    processError(response.msg)
                }
            }
        }

        couponViewModel._fetchLoyaltyRewardsResponse.removeObservers(viewLifecycleOwner)
        // Loyalty rewards. On success it stores the totals, sets the medal images, works out the
        // page, draws the stones and the path, and shows the days left. A success without data, or
        // an error, hides the whole game section.
        couponViewModel._fetchLoyaltyRewardsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is BaseResponse.Loading -> {

                }

                is BaseResponse.Success -> {
                    val gson = Gson()
                    var hasData = false

                    Log.d(TAG, "LoyaltyRewards: ${gson.toJson(response.data?.data)}")

                    response.data?.data?.let { loyalty ->

                        val level = loyalty.levelName
                        totalMilestone = loyalty.totalMilestones
                        currentMilestone = loyalty.currentLevelMilestoneCount

                        val stone1 = binding.bronzeMedal
                        val stone2 = binding.silverMedal
                        val stone3 = binding.goldMedal
                        val stone4 = binding.platinumMedal
                        updateMedalStatus(level, stone1, stone2, stone3, stone4)
                        // Must be assigned before updatePathForLevel below, which reads
                        // levelRewards.
                        levelRewards = loyalty.levelRewards
                        setupMilestones(
                            currentMilestone = currentMilestone,
                            totalMilestone = totalMilestone,
                            levelRewards = loyalty.levelRewards
                        )

                        // The server value is shown with the suffix " left".
                        binding.daysLeft.text =
                            "${loyalty.daysLeft} left"

                        // Passes the absolute milestone. For example, 7 is drawn as the second
                        // stone of page 2, which matches the currentPage that setupMilestones
                        // derived.
                        updatePathForLevel(
                            level = currentMilestone,
                            totalMilestones = totalMilestone
                        )
                        // Called last so the finish image on the final page is not overwritten by
                        // updateTopStoneImages, which runs inside updatePathForLevel.
                        updateButtonVisibility(currentPage, totalMilestone, 5)

                        hasData = true
                    }

                    if (!hasData) {
                        Log.d(TAG, "LoyaltyRewards else: $response")
                        binding.game.visibility = View.GONE
                    }
                }

                is BaseResponse.Error -> {
                    Log.d(TAG, "LoyaltyRewards error: $response")
                    binding.game.visibility = View.GONE
                    processError(response.msg)
                }
            }
        }


        binding.viewAllCategories.setOnClickListener {
            findNavController().navigate(R.id.action_home_to_viewAllCategoriesFragment)
        }


        binding.knowMore.setOnClickListener{
            findNavController().navigate(R.id.action_home_to_know_more_fragment)
        }


        viewmodelOrder._activeOrderResponse.removeObservers(viewLifecycleOwner)
        // Active orders. An empty or null list hides the floating order card. Otherwise the first
        // order drives the card's thumbnails, timer and stored ids, and the full list goes to the
        // shared view model for the order screens.
        viewmodelOrder._activeOrderResponse.observe(viewLifecycleOwner) { response ->
            when (response) {

                is BaseResponse.Loading -> {
                }

                is BaseResponse.Success -> {
                    val activeOrders = response.data?.data

                    if (activeOrders.isNullOrEmpty()) {
                        binding.activeOrderFab.visibility = View.GONE
                        return@observe
                    }
                    activeOderDataList = activeOrders
                    viewModelShared.activeOrders = activeOrders



                    var lineItemCount = 0
                    var pickupTimeMillis = 0L

                    // Show top active order
                    binding.activeOrderFab.visibility = View.VISIBLE
                    // The first line item of the first order is always loaded, so an order shown
                    // here is expected to have at least one line item.
                    val topOrder = activeOrders[0]
                    lineItemCount = topOrder.lineItems.size
                    pickupTimeMillis = topOrder.pickupTimeMillis
                    Glide.with(this)
                        .load(
                            "https://cdn.example/catalog/" +
                                    topOrder.lineItems[0].imageUrl
                        )
                        .into(binding.orderIcon1)

                    // A second thumbnail appears only when that order has two or more line items.
                    if (lineItemCount > 1) {
                        binding.orderIcon2Card.visibility = View.VISIBLE
                        binding.orderIcon2.visibility = View.VISIBLE

                        Glide.with(this)
                            .load(
                                "https://cdn.example/catalog/" +
                                        topOrder.lineItems[1].imageUrl
                            )
                            .into(binding.orderIcon2)
                    } else {
                        binding.orderIcon2Card.visibility = View.GONE
                        binding.orderIcon2.visibility = View.GONE
                    }
                    // Example: three active orders give "+2 more Pickups →". While the bottom
                    // sheet is open it replaces the collapsed card and the link, and both come
                    // back when it is dismissed.
                    if (activeOrders.size > 1) {
                        val otherOrdersCount = activeOrders.size - 1
                        binding.moreOrdersText.text = "+$otherOrdersCount more Pickups →"
                        binding.moreOrdersText.visibility = View.VISIBLE

                        binding.moreOrdersText.setOnClickListener {
                            binding.collapsedOrderView.visibility = View.GONE
                            binding.moreOrdersText.visibility = View.GONE

                            val bottomSheet = OrdersBottomSheet(
                                orders = activeOrders
                            )


                            bottomSheet.show(parentFragmentManager, "OrdersBottomSheet")
                            bottomSheet.setOnDismissListener {
                                binding.collapsedOrderView.visibility = View.VISIBLE
                                binding.moreOrdersText.visibility = View.VISIBLE
                            }
                        }
                    }

                    // These ids come from the same first order that the card shows, so a tap on
                    // the card opens that order.
                    activeOrdermachineId = activeOrders[0].vendingMachineId
                    activeOrdervendingMachineAddress = activeOrders[0].vendingMachineAddress
                    activeOrderId = activeOrders[0].orderId

                    // Restarts the countdown to the first order's pickup time.
                    startPickupTimer(binding.orderTimer, pickupTimeMillis)
                }

                is BaseResponse.Error -> {
                    response.msg?.let { showToast(it) }
                }
            }
        }

        // Opens the summary for the order stored from the latest active-order response; before any
        // response this is the empty string.
        binding.collapsedOrderView.setOnClickListener {
            val intent = Intent(requireContext(), OrderSummary::class.java)
            intent.putExtra("ORDER_ID", activeOrderId)
            startActivity(intent)
        }

        // Kept in onVmclicked so onResume loads the machine lists again with the same click.
        onVmclicked = {
            val intent = Intent(requireContext(), VmHomeActivity::class.java)
            intent.putExtra("object", it)
            intent.putExtra("MCH_ID", it.id.toString()) // VmHomeActivity reads MCH_ID as a String
            startActivity(intent)
        }
        // onVmclicked was assigned just above, so it is non-null here.
        RecentVendingMachine(onVmclicked!!)
    }

    /**
     * Formats epoch milliseconds as 12-hour time with AM/PM, for example "03:05 PM", always in the
     * Asia/Kolkata zone regardless of the device zone.
     */
    private fun getIstTime(millis: Long): String {
        val sdf = SimpleDateFormat("hh:mm a") // 12-hour format with AM/PM
        sdf.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        return sdf.format(millis)
    }


    /**
     * Opens the scanner with FLOW "2" plus the order id, the machine id (as a String) and the
     * machine address.
     */
    fun pickorder(machineId: String, orderId: String, vmAddress: String) {
        val intent = Intent(requireContext(), ScannerActivity::class.java)
        intent.putExtra("FLOW", "2")
        intent.putExtra("ORDER_ID", orderId)
        intent.putExtra("MCH_ID", machineId)
        intent.putExtra("VM_ADDRESS", vmAddress)
        startActivity(intent)
    }

    /**
     * With more than one active order, opens ActiveOrderActivity, which reads the list from the
     * shared view model set just before. With one order, opens PostOderActivity for that order id.
     */
    fun orderDetail(orderId: String, size: Int) {
        if (size > 1) {
            viewModelShared.activeOrders = activeOderDataList
            val intent = Intent(requireContext(), ActiveOrderActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(requireContext(), PostOderActivity::class.java)
            intent.putExtra("ORDER_ID", orderId)
            startActivity(intent)
        }

    }

    /**
     * Counts down to pickupTimeMillis and rewrites the text every second, with the minutes bold
     * and enlarged and "10%" bold. When time runs out, or has already passed on entry, it shows 0
     * minutes and hides the active-order card. Any previous timer is cancelled first.
     */
    fun startPickupTimer(textView: TextView, pickupTimeMillis: Long) {
        pickupTimer?.cancel()
        val remaining = pickupTimeMillis - System.currentTimeMillis()
        textView.textSize=(12F)
        if (remaining > 0) {
            // Count down the remaining pickup time
            val minutesScale = 1.4f
            pickupTimer = object : CountDownTimer(remaining, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Minutes round up. For example, 61,000 ms left gives (61,000 + 59,999) /
                    // 60,000 = 2, exactly 60,000 ms gives 1, and 1 ms gives 1, so 0 never shows
                    // while time remains.
                    val minutes = ((millisUntilFinished + 59_999) / 60_000).toString()
                    val fullText = "Pickup in $minutes mins or Order Cancels\n10% Cancellation fee applies"
                    val spannable = SpannableString(fullText)

                    // Bold and enlarge the minutes
                    val minutesStart = fullText.indexOf(minutes)
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        minutesStart,
                        minutesStart + minutes.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        RelativeSizeSpan(minutesScale),
                        minutesStart,
                        minutesStart + minutes.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Bold "10%"
                    val tenPercentStart = fullText.indexOf("10%")
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        tenPercentStart,
                        tenPercentStart + 3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    textView.text = spannable
                }

                override fun onFinish() {
                    // Calling itself with 0 makes remaining negative, which reuses the expired
                    // branch to show 0 and hide the card.
                    startPickupTimer(textView, 0L)
                }
            }.start()
        } else {
            // Pickup time passed
            val fullText = "Pickup in 0 mins or Order Cancels\n10% Cancellation fee applies"
            val spannable = SpannableString(fullText)

            // Bold "0"
            val zeroStart = fullText.indexOf("0")
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                zeroStart,
                zeroStart + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Bold "10%"
            val tenPercentStart = fullText.indexOf("10%")
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                tenPercentStart,
                tenPercentStart + 3, // length of "10%"
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Set to timer TextView
            textView.text = spannable

            // Reads _binding, so a missing view is skipped instead of throwing.
            _binding?.activeOrderFab?.isVisible = false

        }
    }


    /**
     * Requests the global banners and renders them through processLoadGlobalBanner. An empty data
     * list hides the slider; null data leaves the slider as it is.
     */
    private fun LoadGlobalBanner() {
        bannerViewModel.loadGlobalBanner(0)
        val response = bannerViewModel.banner
        response.removeObservers(viewLifecycleOwner)
        response.observe(viewLifecycleOwner) { response ->
            if (response is BaseResponse.Loading) {
            } else if (response is BaseResponse.Success) {
                val responseData = response.data
                processLoadGlobalBanner(responseData)

                if (responseData?.data?.size == 0)
                    binding.imageSlider.visibility = View.GONE

            } else if (response is BaseResponse.Error) {

                processError(response?.msg)
            }
        }
    }





    private var currentPage = 1

    /**
     * Draws the zig-zag path across the nine views of one page (five stones with four boats
     * between them), styles its segments by progress, shows one boat and restarts the boat
     * animations. The local currentPage here is zero-based and shadows the field; the one-based
     * field is what updateTopStoneImages receives.
     */
    fun updatePathForLevel(level: Int, totalMilestones: Int) {
        val binding = _binding ?: return
        val milestonesPerScreen = 5
        val totalPages = (totalMilestones - 1) / milestonesPerScreen


        // For level 7, (7 − 1) / 5 = 1 and (6 % 5) + 1 = 2, which is the second stone of the
        // second page. Level 0 gives page 0 and position 0, because Kotlin division and remainder
        // truncate toward zero.
        val currentPage =
            (level - 1) / milestonesPerScreen
        val levelInCurrentScreen = ((level - 1) % milestonesPerScreen) + 1

        val milestones = listOf(
            binding.stone1, binding.boat1Up,
            binding.stone2, binding.boat2Down,
            binding.stone3, binding.boat3Up,
            binding.stone4, binding.boat4Down,
            binding.stone5
        )

        // Each point is measured relative to the game container. Stones use their left edge at
        // mid-height, boat1Up and boat3Up use their bottom centre, and boat2Down and boat4Down use
        // their top centre.
        val points = milestones.map { milestone ->
            val location = IntArray(2)
            milestone.getLocationInWindow(location)

            val parentLocation = IntArray(2)
            binding.game.getLocationInWindow(parentLocation)

            when (milestone) {
                binding.stone1, binding.stone2, binding.stone3, binding.stone4, binding.stone5 -> {
                    // Left edge, vertical center for stones
                    val x = (location[0] - parentLocation[0]).toFloat()
                    val y = (location[1] - parentLocation[1] + milestone.height / 2).toFloat()
                    Pair(x, y)
                }

                binding.boat1Up, binding.boat3Up -> {
                    // Center bottom for odd boats
                    val x = (location[0] - parentLocation[0] + milestone.width / 2).toFloat()
                    val y = (location[1] - parentLocation[1] + milestone.height).toFloat()
                    Pair(x, y)
                }

                binding.boat2Down, binding.boat4Down -> {
                    // Center top for even boats
                    val x = (location[0] - parentLocation[0] + milestone.width / 2).toFloat()
                    val y = (location[1] - parentLocation[1]).toFloat()
                    Pair(x, y)
                }

                else -> {
                    val x = (location[0] - parentLocation[0]).toFloat()
                    val y = (location[1] - parentLocation[1]).toFloat()
                    Pair(x, y)
                }
            }
        }

        // With 12 milestones at level 7: page 1 holds min(12 − 5, 5) = 5 milestones,
        // solidMilestones = min(2, 5) = 2, and solidLinesCount = (2 − 1) × 2 + 1 = 3. Points 0 to
        // 2 are therefore solid and points 3 to 8 dashed. Level 0 gives −1, which leaves every
        // point dashed.
        val totalMilestonesInCurrentPage = minOf(totalMilestones - (currentPage * milestonesPerScreen), milestonesPerScreen)
        val solidMilestones = minOf(levelInCurrentScreen, totalMilestonesInCurrentPage)
        val solidLinesCount = (solidMilestones - 1) * 2 + 1 // Number of solid lines up to the current level


        // Produces one style per point, nine in all, passed to pathView together with the points.
        val lineStyles = points.mapIndexed { index, _ ->
            if (index < solidLinesCount) "solid" else "dashed"
        }

        Log.d("ZigZagView", "Current Screen: $currentPage")
        Log.d("ZigZagView", "Level in Screen: $levelInCurrentScreen")
        Log.d("ZigZagView", "Solid Lines: $solidLinesCount")

        binding.pathView.updatePointsWithStyles(points, lineStyles)

        val boats = listOf(binding.boat1Up, binding.boat2Down, binding.boat3Up, binding.boat4Down)
        // All four boats are hidden first. Only the boat at the current position is shown, and
        // position 5, or a position beyond the page's milestones, shows none.
        boats.forEach { it.visibility = View.INVISIBLE }

        if (levelInCurrentScreen in 1..totalMilestonesInCurrentPage) {
            when (levelInCurrentScreen) {
                1 -> binding.boat1Up.visibility = View.VISIBLE
                2 -> binding.boat2Down.visibility = View.VISIBLE
                3 -> binding.boat3Up.visibility = View.VISIBLE
                4 -> binding.boat4Down.visibility = View.VISIBLE
            }
        }

       // Restarts the boat loops; animateBoat skips this while the fragment is not added or not
       // visible.
       animateBoat()


        // Uses the one-based field, not the local zero-based currentPage.
        updateTopStoneImages(levelRewards, this.currentPage)

        binding.pathView.invalidate()
    }



    /**
     * Hides the gold and platinum medals. The expand button then toggles them with a 300 ms fade
     * and rotates the button by 180°, with isExpanded recording the state. Returns early if the
     * view is gone.
     */
    fun handleMedals() {
        val binding = _binding ?: return
        val medals = listOf(
            binding.goldMedal,
            binding.platinumMedal,

            )

        medals.forEach { it.visibility = View.GONE }

        binding.expandButton.setImageResource(R.drawable.expand_medal)

        binding.expandButton.setOnClickListener {
            if (isExpanded) {

                collapseWithAnimation(medals) {
                    binding.expandButton.visibility = binding.expandButton.visibility
                }

                rotateButton(binding.expandButton, 180f, 0f)
            } else {

                expandWithAnimation(medals) {
                    binding.expandButton.visibility = binding.expandButton.visibility
                }

                rotateButton(binding.expandButton, 0f, 180f)
            }

            isExpanded = !isExpanded
        }

    }



    /**
     * Picks the four medal drawables from the level name, ignoring case. Silver, gold and platinum
     * each swap one more medal to its unlocked image than the level before. Any name not matched
     * shows the unlocked bronze image with the other three at their defaults.
     */
    fun updateMedalStatus(
        medalLevel: String,
        bronzeMedal: ImageView,
        silverMedal: ImageView,
        goldMedal: ImageView,
        platinumMedal: ImageView
    ) {
        when (medalLevel.lowercase()) {
            "bronze" -> {
                bronzeMedal.setImageResource(R.drawable.bronze_medal)
                silverMedal.setImageResource(R.drawable.silver_medal)
                goldMedal.setImageResource(R.drawable.gold_medal)
                platinumMedal.setImageResource(R.drawable.platinum_medal)
            }

            "silver" -> {
                bronzeMedal.setImageResource(R.drawable.bronze_medal)
                silverMedal.setImageResource(R.drawable.unlocked_silver)
                goldMedal.setImageResource(R.drawable.gold_medal)
                platinumMedal.setImageResource(R.drawable.platinum_medal)
            }

            "gold" -> {
                bronzeMedal.setImageResource(R.drawable.bronze_medal)
                silverMedal.setImageResource(R.drawable.unlocked_silver)
                goldMedal.setImageResource(R.drawable.unlocked_gold)
                platinumMedal.setImageResource(R.drawable.platinum_medal)
            }

            "platinum" -> {
                //  when platinum is selected
                bronzeMedal.setImageResource(R.drawable.bronze_medal)
                silverMedal.setImageResource(R.drawable.unlocked_silver)
                goldMedal.setImageResource(R.drawable.unlocked_gold)
                platinumMedal.setImageResource(R.drawable.platinum_unlocked)
            }

            else -> {
                //  any other level
                bronzeMedal.setImageResource(R.drawable.unlocked_bronze)
                silverMedal.setImageResource(R.drawable.silver_medal)
                goldMedal.setImageResource(R.drawable.gold_medal)
                platinumMedal.setImageResource(R.drawable.platinum_medal)
            }
        }
    }


    /**
     * Stores the total and derives the one-based page that holds currentMilestone. It then fills
     * the top stones, numbers the path stones and sets the page buttons. Finally it shows the
     * cashback popup when the milestone before the current one has an unredeemed surprise reward.
     * Example: milestone 7 gives (7 − 1) / 5 + 1 = page 2, stones numbered 6 to 10, and a popup if
     * milestone 6 has such a reward.
     */
    fun setupMilestones(
        currentMilestone: Int,
        totalMilestone: Int,
        levelRewards: List<LevelRewards>
    ) {
        this.totalMilestone = totalMilestone
        val milestonesPerScreen = 5
        val totalPages = (this.totalMilestone + milestonesPerScreen - 1) / milestonesPerScreen
        println("Total Pages: $totalPages")

        // Logic to calculate the current page
        val adjustedMilestone = currentMilestone - 1
        currentPage = (adjustedMilestone / milestonesPerScreen) + 1

        // Update top stone images with the current level rewards
        updateTopStoneImages(levelRewards, currentPage)
        // Stone numbering starts at the page's first milestone, for example 6 on page 2.
        updateStoneTexts(((currentPage - 1) * milestonesPerScreen) + 1)
        // Runs after updateTopStoneImages so the finish image on the last page stays in place.
        updateButtonVisibility(currentPage, totalMilestone, milestonesPerScreen)

        // Check if the previous milestone has an unredeemed surprise reward
        val currentReward = levelRewards.find {
            // Only an unredeemed surprise exactly one below the current milestone triggers the
            // popup; the first such match is used.
            it.milestoneCount == adjustedMilestone && it.isSurprise && !it.isRedeemed
        }


        currentReward?.let { reward ->
            println("Found reward for milestone $adjustedMilestone: $reward")
            showCongratulationsPopup(amount = reward.value)
        } ?: run {
            println("No matching reward found for milestone $adjustedMilestone")
        }
    }


    /**
     * Hides all five top stones and their labels. Then, for each milestone on the page that has a
     * matching reward, it shows a gift for an unredeemed surprise, or a board with a label
     * otherwise. Example: page 2 covers milestones 6 to 10, so a reward for milestone 8 lands on
     * the third stone. When several rewards share a milestoneCount, the first one wins.
     */
    fun updateTopStoneImages(levelRewards: List<LevelRewards>, currentPage: Int) {
        Log.e(TAG, "currentPage: $currentPage")
        val binding = _binding ?: return
        val topStones = listOf(
            binding.topStone1,
            binding.topStone2,
            binding.topStone3,
            binding.topStone4,
            binding.topStone5
        )

        val topStoneTextViews = listOf(
            binding.topStone1Textview,
            binding.topStone2Textview,
            binding.topStone3Textview,
            binding.topStone4Textview,
            binding.topStone5Textview
        )
        val milestonesPerScreen = 5
        val startingMilestoneForPage = (currentPage - 1) * milestonesPerScreen + 1
        val endingMilestoneForPage = startingMilestoneForPage + milestonesPerScreen - 1
        topStones.forEach { it.visibility = View.INVISIBLE }

        topStoneTextViews.forEach {
            it.visibility = View.INVISIBLE
            it.text = ""
        }

        for (milestone in startingMilestoneForPage..endingMilestoneForPage) {
            val matchedReward = levelRewards.find { reward ->
                reward.milestoneCount == milestone
            }

            // Milestones without a reward keep their stone hidden
            matchedReward?.let { reward ->
                val index = milestone - startingMilestoneForPage
                val stoneImageView = topStones[index]
                val textView = topStoneTextViews[index]
                if (reward.isSurprise && !reward.isRedeemed) {
                    stoneImageView.setImageResource(R.drawable.gift)
                } else {
                    stoneImageView.setImageResource(R.drawable.wooden_board)
                    textView.visibility = View.VISIBLE
                    // A cashback value of 50.0 reads "Rs. 50.0 Cashback", and a discount reads "
                    // 50.0 % Cashback". Any other reward type leaves the label visible but empty.
                    if (reward.rewardType == "cashback") {
                        textView.text = "Rs. " + reward.value + " Cashback"
                    } else if (reward.rewardType == "discount") {
                        textView.text = " " + reward.value + " % Cashback"
                    }

                }
                stoneImageView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows a single non-cancelable dialog with the cashback amount and an image loaded through
     * Glide. The visibility flag blocks a second dialog while one is open, and OK or any dismissal
     * clears it. The amount prints as a Double, so 50.0 shows "₹50.0 cashback earned!".
     */
    private fun showCongratulationsPopup(amount: Double) {
        // Check if the popup is already visible
        if (isCongratulationsPopupVisible) {
            return // If it's already visible, don't show another popup
        }

        val dialogView =
            layoutInflater.inflate(
                R.layout.congratulations_popup,
                null
            )
        val builder = android.app.AlertDialog.Builder(activity)
            .setView(dialogView)
        val dialog = builder.create()


        val coinCountTextView = dialogView.findViewById<TextView>(R.id.li_product_name)
        val rewardImageView = dialogView.findViewById<ImageView>(R.id.reward_image)
        val okButton = dialogView.findViewById<Button>(R.id.button_ok)


        coinCountTextView.text = "₹$amount cashback earned! \n Enjoy your savings."


        okButton.setOnClickListener {
            // Mark the popup as dismissed
            isCongratulationsPopupVisible = false
            dialog?.dismiss()
        }

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        Glide.with(this)  // Use the fragment context
            .load(R.drawable.congratulation)
            .into(rewardImageView)

        // Show the dialog
        dialog?.show()

        // Mark that the popup is now visible
        isCongratulationsPopupVisible = true

        // Ensure the popup cannot be dismissed without our handling
        dialog?.setCancelable(false)

        // Reset the flag when the dialog is dismissed
        dialog?.setOnDismissListener {
            isCongratulationsPopupVisible = false
        }
    }

    /**
     * Numbers the five path stones from startingNumber upward; for example, 6 gives 6 to 10.
     */
    fun updateStoneTexts(startingNumber: Int) {
        val binding = _binding ?: return
        val stoneTextViews = arrayOf(
            binding.stone1TextView, binding.stone2TextView, binding.stone3TextView,
            binding.stone4TextView, binding.stone5TextView
        )

        stoneTextViews.forEachIndexed { index, textView ->
            textView.text = (index + startingNumber).toString()
        }
    }

    /**
     * Shows the previous button from page 2 onward, and the next button with the continuation line
     * on every page before the last. On the last page it puts the finish image on the fifth top
     * stone instead. Example: 12 milestones give 3 pages, so page 3 shows only the previous button
     * and the finish stone; 0 milestones give 0 pages, so page 1 is treated as last.
     */
    fun updateButtonVisibility(
        currentPage: Int,
        totalMilestone: Int,
        milestonesPerScreen: Int
    ) {
        val binding = _binding ?: return
        val totalPages = (totalMilestone + milestonesPerScreen - 1) / milestonesPerScreen

        binding.previousScreen.visibility = if (currentPage > 1) View.VISIBLE else View.GONE

        if (currentPage < totalPages) {
            binding.nextScreen.visibility = View.VISIBLE
            binding.continueLine.visibility = View.VISIBLE
        } else {
            binding.topStone5.setImageResource(R.drawable.finish)
            binding.topStone5.visibility = View.VISIBLE
            binding.nextScreen.visibility = View.GONE
            binding.continueLine.visibility = View.GONE

        }
    }





    /**
     * Makes each medal visible and fades it in over 300 ms. onComplete runs immediately, not after
     * the fades end.
     */
    private fun expandWithAnimation(medals: List<View>, onComplete: () -> Unit) {
        medals.forEach { medal ->
            medal.visibility = View.VISIBLE
            val fadeIn = ObjectAnimator.ofFloat(medal, "alpha", 0f, 1f)
            fadeIn.duration = 300
            fadeIn.start()
        }
        onComplete()
    }

    /**
     * Fades each medal out over 300 ms and sets it GONE when its own fade ends. onComplete is
     * called at that point, so once per medal.
     */
    private fun collapseWithAnimation(medals: List<View>, onComplete: () -> Unit) {
        medals.forEach { medal ->
            val fadeOut = ObjectAnimator.ofFloat(medal, "alpha", 1f, 0f)
            fadeOut.duration = 300
            fadeOut.start()
            fadeOut.addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(p0: android.animation.Animator) {}

                override fun onAnimationEnd(p0: android.animation.Animator) {
                    medal.visibility = View.GONE
                    onComplete()
                }

                override fun onAnimationCancel(p0: android.animation.Animator) {}

                override fun onAnimationRepeat(p0: android.animation.Animator) {}
            })
        }
    }


    /**
     * Rotates the view between the two angles over 300 ms.
     */
    private fun rotateButton(view: View, fromDegrees: Float, toDegrees: Float) {
        val rotation = ObjectAnimator.ofFloat(view, "rotation", fromDegrees, toDegrees)
        rotation.duration = 300
        rotation.start()
    }


    /**
     * Pulses the view to 1.2 times its size and back over 500 ms, on both axes together.
     */
    private fun animateGift(imageView: ImageView) {
        val scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 1.2f, 1f)
        val scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 1.2f, 1f)
        scaleX.duration = 500
        scaleY.duration = 500
        val animatorSet = AnimatorSet().apply {
            playTogether(scaleX, scaleY)
        }
        animatorSet.start()
    }

    /**
     * Cancels any running boat animators, then starts endless 3-second loops. boat1 and boat3 bob
     * up to 50 px, boat2 and boat3 rock between −5° and 5°, and boat4 follows a sine wave. Returns
     * early without a binding, or while the fragment is not added or not visible.
     */
    private fun animateBoat() {

        val binding = _binding ?: return
        if (!isAdded || !isVisible ) {
            // Fragment not ready for UI updates
            return
        }
        boat1Floating?.cancel()
        boat2Rocking?.cancel()
        boat3Floating?.cancel()
        boat3Rocking?.cancel()
        waveAnimator?.cancel()
        // Smooth floating effect for boat1
        boat1Floating = ObjectAnimator.ofFloat(binding.boat1Up, "translationY", 0f, 50f, 0f).apply {
            duration = 3000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }

        // Gentle rocking motion for boat2
        boat2Rocking = ObjectAnimator.ofFloat(binding.boat2Down, "rotation", -5f, 5f, -5f).apply {
            duration = 3000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }

        // Combined floating and rocking for boat3
        boat3Floating = ObjectAnimator.ofFloat(binding.boat3Up, "translationY", 0f, 50f, 0f).apply {
            duration = 3000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }

        boat3Rocking = ObjectAnimator.ofFloat(binding.boat3Up, "rotation", -5f, 5f, -5f).apply {
            duration = 3000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }

        // Start both animations
        AnimatorSet().apply {
            playTogether(boat3Floating, boat3Rocking)
            start()
        }

        // Wave motion for boat4
        waveAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()

            // For progress p, angle = 2πp, translationY = 50·sin(angle) and rotation =
            // 5·cos(angle). For example, p = 0.25 gives 50 px down at 0°, and p = 0.5 gives 0 px
            // at −5°.
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                val angle = progress * 2 * Math.PI
                val translationY = (kotlin.math.sin(angle) * 50f).toFloat()
                val rotation = (kotlin.math.cos(angle) * 5f).toFloat()

                binding.boat4Down.translationY = translationY
                binding.boat4Down.rotation = rotation
            }

            start()
        }
    }
    /**
     * Swings the fifth top stone through ±15° and ±5 px on a 2-second sine loop. It reads binding,
     * so it must only run while the view exists.
     */
    private fun flagAnimation() {
        val oscillateAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()

            addUpdateListener { animation ->

                val progress = animation.animatedValue as Float
                val wave = kotlin.math.sin(progress * 2 * Math.PI)
                val rotation = (wave * 15f).toFloat()
                val translationY = (wave * 5f).toFloat()
                binding.topStone5.rotation = rotation
                binding.topStone5.translationY = translationY
            }
        }
        oscillateAnimator.start()
    }
    /**
     * Shakes the timer view between −20 px and 20 px on a 500 ms loop that never ends.
     */
    private fun animateClock(){
        val binding = _binding ?: return
        val rotateAnimator = ObjectAnimator.ofFloat(binding.timer, "translationX", -20f, 20f, -20f)
            .apply {
                duration = 500
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
    }
    /**
     * Labels the path stones with the fixed numbers 6 to 10, the same result as
     * updateStoneTexts(6).
     */
    private fun updateStoneContent() {
        binding.stone1TextView.text = "6"
        binding.stone2TextView.text = "7"
        binding.stone3TextView.text = "8"
        binding.stone4TextView.text = "9"
        binding.stone5TextView.text = "10"
    }


    /**
     * Stops the boat loops while paused; they start again the next time updatePathForLevel calls
     * animateBoat.
     */
    override fun onPause() {
        super.onPause()
        boat1Floating?.cancel()
        boat2Rocking?.cancel()
        boat3Floating?.cancel()
        boat3Rocking?.cancel()
        waveAnimator?.cancel()
    }


    /**
     * Passes banners to globalBanner only when the status is successful and the list has items. A
     * null response or null status counts as not successful.
     */
    fun processLoadGlobalBanner(response: BannerResponse?) {
        val bannerResponse = response
        var status: Boolean = false;
        bannerResponse?.status?.let {
            status = it.success
        }

        if (status) {
            if (!(bannerResponse?.data.isNullOrEmpty())) {
                globalBanner(bannerResponse?.data!!)
            }
        }
    }


    companion object {

        /**
         * Location update intervals in milliseconds: 10 seconds and 5 seconds.
         */
        private const val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000

        private const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS: Long = 5000

    }

    /**
     * Tracks an ad_impression event for every banner and builds one slide per banner from a fixed
     * image host prefix plus its imageUrl. It fills the slider found through the activity's view
     * tree rather than the binding. A tap tracks banner_selection and opens the banner dialog with
     * the slide URL and the source "home_page".
     */
    private fun globalBanner(bannerList: List<ResponseBanner>) {
        val imageList: MutableList<SlideModel> = ArrayList() // Create image list

        for (menu in bannerList) {

            val jsonObject = JSONObject()
            jsonObject.put("id", menu.id)
            jsonObject.put("imageUrl", menu.imageUrl)
            jsonObject.put("description", menu.description)

            mp.track(
                "ad_impression", jsonObject
            )

            imageList.add(
                SlideModel(
                    "https://cdn.example/catalog/" + menu.imageUrl,
                )
            )
        }
        val imageSlider: ImageSlider? =
            activity?.findViewById<ImageSlider>(R.id.image_slider)

        imageSlider?.setImageList(imageList, ScaleTypes.FIT)

        imageSlider?.setItemClickListener(object : ItemClickListener {
            override fun onItemSelected(position: Int) {

                Analytics.with(requireContext()).track(
                    "banner_selection", Properties().putValue(
                        "banner_id",
                        imageList[position].imageUrl + " " + position
                    ).putValue("banner_name", "home_page")
                        .putValue("time", getCurrentDate())
                )

                if (!(imageList[position].imageUrl.isNullOrEmpty())) {

                    val bundle = Bundle()
                    bundle.putString("URI", "home_page")
                    bundle.putString(
                        "imageUrl",
                        imageList[position].imageUrl
                    )
                    findNavController().navigate(R.id.action_home_to_globalBannerDialog, bundle)
                }
            }
        })
    }



    /**
     * Shows shimmer on both machine lists and, when a latitude and longitude are saved, loads
     * nearby and recent machines. It also observes the profile to put the user's name in the
     * action bar subtitle. It is called from init and from onResume, so each LiveData is cleared
     * of this owner's observers before observing again.
     */
    private fun RecentVendingMachine(onVmclicked: (RecentVMResponse) -> Unit) {
        binding.recentMachineRecylerview.showShimmerAdapter()


        binding.nearbyMachineRecylerview.showShimmerAdapter()



        if (SessionManager.getLat(requireContext()) != null) {
            val latitude = SessionManager.getLat(requireContext())
            val longitude = SessionManager.getLng(requireContext())
            if (latitude != null && longitude != null) {
                nearByVmViewModel.loadNearByVm(6, 6, latitude, longitude)
                val response = nearByVmViewModel._nearbyVm
                response.removeObservers(viewLifecycleOwner)
                response.observe(viewLifecycleOwner) { response ->
                    if (response is BaseResponse.Loading) {
                    } else if (response is BaseResponse.Success) {
                        val responseData: NearbyRecentVMResponse? = response.data
                        processNearbyRecentVMResponse(responseData, onVmclicked)

                    } else if (response is BaseResponse.Error) {
                        processError(response?.msg)
                    }

                }
            }
        }
        val response = profileViewMdolel._profileResponse
        response.removeObservers(viewLifecycleOwner)
        response.observe(viewLifecycleOwner) { response ->
            if (response is BaseResponse.Loading) {
            } else if (response is BaseResponse.Success) {

                // The cast assumes the host is an AppCompatActivity; the subtitle is the name
                // followed by a space.
                val myActionBar: ActionBar? = (activity as AppCompatActivity).getSupportActionBar()

                if (myActionBar != null) {
                    myActionBar.setSubtitle(response.data?.response?.name + " ")
                }

            } else if (response is BaseResponse.Error) {
                if (response != null) {
                    val message = response.msg
                    if (!message.isNullOrEmpty()) {
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }


    /**
     * With a successful status, fills the recent and nearby lists, each with its own adapter and
     * the same click callback, and hides the sections whose list is empty. A failed status or a
     * null response shows the server message as an error toast.
     */
    fun processNearbyRecentVMResponse(
        response: NearbyRecentVMResponse?,
        onVmclicked: (RecentVMResponse) -> Unit
    ) {
        var status: Boolean = false;
        response?.status?.let {
            status = it.success
        }

        if (status && response != null) {
            if (response.data.recentMachines.size > 0) {
                mRecentVmAdapter =
                    RecentVmAdapter(response.data.recentMachines, BaseApplication.context!!, onVmclicked)
                binding.recentMachineRecylerview.hideShimmerAdapter()
                binding.recentMachineRecylerview.adapter = mRecentVmAdapter
            } else if (response.data.recentMachines.size == 0) {
                mRecentVmAdapter =
                    RecentVmAdapter(response.data.recentMachines, BaseApplication.context!!, onVmclicked)
                binding.viewAllRecentVm.visibility = View.GONE
                binding.recMac.visibility = View.GONE
                binding.recentMachineRecylerview.visibility = View.GONE
                binding.recentMachineRecylerview.adapter = mRecentVmAdapter
            }
            if (response.data.nearbyMachines.size > 0) {
                // When both lists have items, mRecentVmAdapter ends up holding the nearby adapter.
                mRecentVmAdapter =
                    RecentVmAdapter(response.data.nearbyMachines, BaseApplication.context!!, onVmclicked)
                binding.nearbyMachineRecylerview.hideShimmerAdapter()
                binding.nearbyMachineRecylerview.adapter = mRecentVmAdapter
            } else {
                binding.nearbyVmLayout.visibility = View.GONE
                if (!isCategoryMode) {
                    binding.categoriesLayout.visibility = View.GONE
                }
                binding.materialCardView3.visibility = View.VISIBLE
            }
        } else {
            processError(response?.status?.message)
        }
    }

    /**
     * Requests fine and coarse location through Dexter when either is missing; otherwise reads the
     * last known location.
     */
    private fun goTosettingPage() {
        if (!checkPermissions()) {
            getPermission()
        } else {
            getLastLocation()
        }
    }





    /**
     * Reads the client's cached location. A null result does nothing, and the UI is updated only
     * while the fragment is added and has a view. A SecurityException is logged.
     */
    private fun getLastLocation() {
        try {
            fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
                location?.let {
                    if (isAdded && _binding != null) {
                        locationUI(it)
                    }
                    Log.d("location_resume", it.latitude.toString())
                }
            }
        } catch (e: SecurityException) {
            Log.e("LocationError", "Security Exception: " + e.message)
        }
    }


    /**
     * Returns true only when both fine and coarse location are granted.
     */
    private fun checkPermissions(): Boolean {
        val permissionState = ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val permissionState1 = ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        return permissionState == PackageManager.PERMISSION_GRANTED && permissionState1 == PackageManager.PERMISSION_GRANTED
    }


    /**
     * If every permission is granted, it tracks the grant, shows a toast and reads the last
     * location. On any denial it only tracks and shows a toast. The rationale callback continues
     * the request at once, and request errors are ignored.
     */
    private fun getPermission() {
        Dexter.withContext(requireContext())
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {

                        val jsonObject = JSONObject()
                        jsonObject.put("permission_status", "granted")

                        mp.track(
                            "location_permission_status", jsonObject
                        )
                        Toast.makeText(requireContext(), "Permissions Granted", Toast.LENGTH_SHORT)
                            .show()
                        Analytics.with(requireContext()).track(
                            "location_permission",
                            Properties().putValue("location_access", "Allow only while using the app")
                                .putValue("time", getCurrentDate())
                        )
                        getLastLocation()
                    } else {
                        val jsonObject = JSONObject()
                        jsonObject.put("permission_status", "denied")

                        mp.track(
                            "location_permission_status", jsonObject
                        )
                        Toast.makeText(
                            requireContext(),
                            "Please Grant Permissions to use the app",
                            Toast.LENGTH_SHORT
                        ).show()
                        Analytics.with(requireContext()).track(
                            "location_permission",
                            Properties().putValue("location_access", "access not given")
                                .putValue("time", getCurrentDate())
                        )
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            })
            .withErrorListener { error ->

            }
            .check()
    }


    /**
     * Returns true only when both the GPS and network providers are on; a provider whose check
     * throws counts as off. It needs an attached activity, because a null one fails the cast to
     * LocationManager.
     */
    private fun canGetLocation(): Boolean {

        val lm = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false
        try {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
        }
        try {
            networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
        }

        return gpsEnabled && networkEnabled
    }


    /**
     * Asks the user to turn location on. The positive listener is set after show, so that button
     * closes the dialog only through the explicit dismiss call.
     */
    private fun locationDialog() {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle("Confirm")
            .setMessage("Please turn on location")
            .setPositiveButton("Yes", null)
            .setNegativeButton("No", null)
            .show()

        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setOnClickListener {
            // Marks a pending location retry for onResume, then asks GpsUtils to enable GPS.
            is_location = 1;
            dialog.dismiss()
            GpsUtils(requireActivity()).turnGPSOn(object : GpsUtils.onGpsListener {
                override fun gpsStatus(isGPSEnable: Boolean) {


                    // The lookup goes ahead when at least one of the two location permissions is
                    // granted.
                    if (ActivityCompat.checkSelfPermission(
                            requireContext(),
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(
                            requireContext(),
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {

                        return
                    }

                    fusedLocationClient?.lastLocation?.addOnSuccessListener(
                        requireActivity()
                    ) { location ->
                        // Runs once at least one location permission is granted
                        locationUI(location)

                    }

                }

            })
        }
    }


    /**
     * Saves the fix as latitude and longitude strings, and switches between the machine lists and
     * the location card. It then runs init and the banner load again so the lists are fetched with
     * the new position. A null location only logs a warning and shows a toast.
     */
    private fun locationUI(location: Location?) {
        location?.let {
            var latitude = it.latitude;
            var longitude = it.longitude;
            SessionManager.saveLat(requireContext(), latitude.toString());
            SessionManager.saveLng(requireContext(), longitude.toString());
            var lat = SessionManager.getLat(requireContext())
            // The value is read back right after saving, so this branch normally shows the lists.
            if (!(lat.isNullOrEmpty())) {
                binding.nearbyVmLayout.visibility=View.VISIBLE
                binding.recentVmLayout.visibility=View.VISIBLE
                binding.currentLocationCardView.isVisible = false
            } else {
                binding.nearbyVmLayout.visibility=View.GONE
                binding.recentVmLayout.visibility=View.GONE
                binding.currentLocationCardView.isVisible = true
            }


            init()
            LoadGlobalBanner();
        } ?: run {
            Log.w(TAG, "locationUI: Location is null")
            showToast("Unable to retrieve location. Please try again later.")
        }
    }


    /**
     * Prefixes "Error:" to the message; a null message prints as "Error:null".
     */
    fun processError(msg: String?) {
        showToast("Error:" + msg)
    }


    fun showToast(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Refetches the cart, recreates the location client, reloads the machine lists with the stored
     * click callback, sets up the action bar and fetches the profile. It retries the location
     * lookup if the GPS prompt set is_location and both providers are now on. The cart badge is
     * refreshed from the saved "cart_count" after 350 ms, only if the view still exists.
     */
    override fun onResume() {
        super.onResume()


        cartViewModel.performFetchCart()


        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(requireActivity().applicationContext)
        onVmclicked?.let { RecentVendingMachine(it) }

        val myActionBar: ActionBar? = (activity as AppCompatActivity).getSupportActionBar()
        if (myActionBar != null) {
            myActionBar.setDisplayHomeAsUpEnabled(false)
        }
        val myActionBar1: ActionBar? = (activity as AppCompatActivity).getSupportActionBar()
        if (myActionBar1 != null) {
            myActionBar1.setTitle("Hello")
        }
        val token = SessionManager.getToken(requireContext())
        val profileDetailsRequest = ProfileDetailsRequest(RequestProfileDetails(token))
        profileViewMdolel.fetchUserProfile(profileDetailsRequest)
        if (is_location == 1) {
            if (canGetLocation()) {
                //getting the last known or current location
                is_location = 0;
                goTosettingPage();
            }
        }
        handler.postDelayed({
            if (_binding != null && isAdded) {
                updateCartCountInFragment(SessionManager.getInt(requireContext(), "cart_count"))
            }
        }, 350)
    }




    /**
     * Exit confirmation. Yes calls finishAffinity, which finishes this activity and the ones below
     * it in the task that share its affinity; No just closes the dialog.
     */
    private fun alertDialog() {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle("Confirm")
            .setMessage("Are you sure you want to exit?")
            .setPositiveButton("Yes", null)
            .setNegativeButton("No", null)
            .show()

        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)

        positiveButton.setOnClickListener {
            activity?.finishAffinity()
        }
    }

    /**
     * Same format and source as getCurrentDate.
     */
    private fun getCurrentDateInformate(): String {
        val currentdate = Calendar.getInstance().time
        val datetime = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(Date())
        return datetime
    }


    /**
     * A tap on the already selected category clears the selection, hides the inventory and empty
     * views, and keeps the strip visible. Any other tap selects that category, tracks the choice,
     * moves it to the front and highlights it. It then loads the category's inventory when a
     * location is saved; without one, no request is made.
     */
    override fun clickItem(categoryId: Int, categorie_name: String) {


        if (selectedCategoryId == categoryId) {
            selectedCategoryId = null
            isCategoryMode = false

            categoriesAdapter?.setSelectedCategory(-1)

            // Hide the category machine list
            binding.rvCategoryMachines.isVisible = false
            binding.emptyCategoryLayout.root.isVisible = false

            binding.categoriesLayout.visibility = View.VISIBLE
            binding.categoriesRecylerview.visibility = View.VISIBLE

            return
        }
        selectedCategoryId = categoryId
        isCategoryMode = true

        Analytics.with(requireContext()).track(
            "category_selection",
            Properties().putValue("category_name", categorie_name).putValue(
                "time", getCurrentDate()
            )
        )

        binding.categoriesLayout.visibility = View.VISIBLE
        binding.categoriesRecylerview.visibility = View.VISIBLE

        moveSelectedCategoryToTop(categoryId)
        categoriesAdapter?.setSelectedCategory(categoryId)

        val lat = SessionManager.getLat(requireContext())
        val lng = SessionManager.getLng(requireContext())

        if (lat == null || lng == null) return

        // The saved strings are parsed as Double; locationUI stores them from Location doubles.
        globalSearchViewModel.performOutletInventoryData(
            lat.toDouble(),
            lng.toDouble(),
             0, 10,0, categoryId
        )
    }

    /**
     * Stops the countdown and pending handler posts before dropping the binding, so none of them
     * runs against views after this point.
     */
    override fun onDestroyView() {
        pickupTimer?.cancel()
        pickupTimer = null
        handler.removeCallbacksAndMessages(null)
        _binding = null
        super.onDestroyView()
    }


    /**
     * The host must implement CartInteractionListener; otherwise attaching throws, so this
     * fragment always has a target for cart counts.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CartInteractionListener) {
            cartListener = context
        } else {
            throw RuntimeException("$context must implement CartInteractionListener")
        }
    }

    /**
     * The listener is cleared on detach, so later cart updates call nothing.
     */
    override fun onDetach() {
        super.onDetach()
        cartListener = null
    }
    /**
     * Forwards the count to the host; does nothing while detached.
     */
    private fun updateCartCountInFragment(count: Int) {
        cartListener?.updateCartCount(count)
    }


    private fun makeCallFromFragment() {
        cartListener?.makeCall()
    }


    /**
     * After 100 ms, scrolls down 200 dp converted to pixels with the screen density, for example
     * 600 px at density 3. Skipped in category mode or when the view is gone by then.
     */
    private fun autoScrollUp() {
        if (isCategoryMode) return

        _binding?.scrollview?.postDelayed({
            if (_binding != null && isAdded) {
                val scrollAmount = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    200f,
                    resources.displayMetrics
                ).toInt()

                _binding?.scrollview?.smoothScrollTo(0, scrollAmount)
            }
        }, 100)
    }



    /**
     * Treats the list as mutable and hands it to loadDataToList.
     */
    fun processData(data: List<OutletInventoryData>) {
        loadDataToList(data as MutableList<OutletInventoryData>)
    }


    /**
     * A non-empty list gets a new adapter that shares cartQtyMap and uses this fragment as its
     * cart listener, so quantity taps come back through onCartUpdate. An empty list shows the
     * empty-category layout instead.
     */
    fun loadDataToList(list: MutableList<OutletInventoryData>) {
        if (list.isNotEmpty()) {

            mOutletInventoryAdapter = CategoryOutletInventoryAdapter(
                searchResults = list,
                activity = requireActivity(),
                cartQtyMap = cartQtyMap,
                cartListener = this
            )
            binding.rvCategoryMachines.adapter = mOutletInventoryAdapter


            binding.rvCategoryMachines.isVisible = true
            binding.emptyCategoryLayout.root.isVisible = false

        } else {

            binding.rvCategoryMachines.isVisible = false
            binding.emptyCategoryLayout.root.isVisible = true
        }
    }

    /**
     * Enters category mode and loads that category's inventory. Unlike clickItem, it does not
     * track, highlight or reorder; the highlight is left to the categories observer. It skips the
     * load when no location is saved.
     */
    private fun handleCategoryFromViewAll(categoryId: Int, categoryName: String) {
        isCategoryMode = true

        binding.categoriesLayout.visibility = View.VISIBLE
        binding.categoriesRecylerview.visibility = View.VISIBLE

        // save selected category
        selectedCategoryId = categoryId

        // Load the outlet inventory for the category
        val lat = SessionManager.getLat(requireContext())
        val lng = SessionManager.getLng(requireContext())

        if (lat != null && lng != null) {
            globalSearchViewModel.performOutletInventoryData(
                lat.toDouble(),
                lng.toDouble(),
                 0, 10,0, categoryId
            )
        }
    }


    /**
     * Gives the adapter a copy with the chosen category first; for example, ids [1, 2, 3] with 3
     * chosen become [3, 1, 2]. An id that is already first, or not found, leaves the order
     * unchanged. The adapter is reattached after layout, checking _binding in case the view is
     * gone.
     */
    private fun moveSelectedCategoryToTop(categoryId: Int) {

        val newList = categoriesList.toMutableList()

        val selectedIndex = newList.indexOfFirst { it.id == categoryId }

        if (selectedIndex > 0) {
            val selectedItem = newList.removeAt(selectedIndex)
            newList.add(0, selectedItem)
        }

        categoriesAdapter?.updateList(newList)

        binding.categoriesRecylerview.post {
            val binding = _binding ?: return@post
            binding.categoriesRecylerview.adapter = categoriesAdapter
            binding.categoriesRecylerview.requestLayout()
        }
    }
    /**
     * Clears category mode and the selection, hides the inventory and empty views, and removes the
     * highlight with -1, matching a second tap in clickItem.
     */
    override fun onCategoryDeselected() {
        Log.d(TAG, "Category deselected")

        isCategoryMode = false
        selectedCategoryId = null

        binding.rvCategoryMachines.isVisible = false

        binding.emptyCategoryLayout.root.isVisible = false

        categoriesAdapter?.setSelectedCategory(-1)
    }


    // key = slotId, value = qty of THAT machine
    private val cartQtyMap = mutableMapOf<Int, Int>()

    /**
     * Sends one slot's new count for the given machine. The result comes back through
     * _updateCartResponse, whose observer rebuilds cartQtyMap and the checkout bar.
     */
    override fun onCartUpdate(slotId: Int, qty: Int, machineId: Int) {
        val request = listOf(
            UpdateCartRequest(
                slotId = slotId,
                count = qty
            )
        )

        cartViewModel.performUpdateCart(
            context = requireActivity(),
            machineId = machineId,
            updateCartRequest = request
        )
    }


    /**
     * Rebuilds cartQtyMap from the response and totals items and price, then pushes them to the
     * adapter, the checkout bar and the host badge. Example: items (slot 3, count 2, amount 40.0)
     * and (slot 5, count 1, amount 15.5) give {3: 2, 5: 1}, 3 items and 95.5. A null response
     * gives an empty map and 0 items.
     */
    private fun syncCartFromResponse(response: UpdateCartResponse?) {

        // Cleared first, so slots missing from the response drop out of the map.
        cartQtyMap.clear()
        var totalItems = 0
        var totalPrice = 0.0

        if (response != null) {

            response.data?.items?.forEach { item ->
                cartQtyMap[item.slotId] = item.count
                totalItems += item.count
                totalPrice += item.count * item.amount

            }
        }
        // The adapter receives the same map instance that was just rebuilt.
        mOutletInventoryAdapter?.updateCart(cartQtyMap)

        updateCheckoutBar(totalItems, totalPrice)
        updateCartCountInFragment(totalItems)
    }
    /**
     * A positive count shows the bar with the count and the price truncated to whole rupees, so
     * 95.5 shows "₹95". Zero items hide the bar.
     */
    private fun updateCheckoutBar(totalItems: Int, totalAmount: Double) {
        if (totalItems > 0) {
            _binding?.checkoutBar?.visibility = View.VISIBLE
            binding.noOfCartItems.text =
                "${totalItems} items"

            binding.totalPrice.text =
                "₹${totalAmount.toInt()}"

        } else {
            _binding?.checkoutBar?.visibility = View.GONE
        }
    }


}
