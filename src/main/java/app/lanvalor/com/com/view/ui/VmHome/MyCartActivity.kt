/*
 * Runs the cart and checkout screen for one machine: each cart fetch or single-slot quantity
 * update is rendered into the list, item count and total, which are compared with the balance
 * reported for the stored payment gateway id. Coupons arrive by auto-apply, by the coupon screen's
 * activity result, or from SessionManager keys (isApplied, couponAmount, CouponType, Count)
 * written when an apply is confirmed, and several handlers reset those keys. Placing an order
 * creates it and starts payment. For every gateway except 14 it also opens a WebSocket keyed by
 * the order id. On connect, that socket opens Razorpay checkout unless the gateway is 9, 8 or 1,
 * and its result message picks the waiting or failure screen. Guests must link a mobile number and
 * confirm an OTP, after which the screen restarts signed in.
 */
package app.lanvalor.com.com.view.ui.VmHome

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.lanvalor.com.BuildConfig
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Authenticate
import app.lanvalor.com.com.model.Request.AuthenticateRequest
import app.lanvalor.com.com.model.Request.CouponApplyRequest
import app.lanvalor.com.com.model.Request.CreateOrderRequest
import app.lanvalor.com.com.model.Request.InitiatePaymentRequest
import app.lanvalor.com.com.model.Request.LoginRequest
import app.lanvalor.com.com.model.Request.RequestAuthenticate
import app.lanvalor.com.com.model.Request.RequestLogin
import app.lanvalor.com.com.model.Request.RequestResentOtp
import app.lanvalor.com.com.model.Request.ResentOTPRequest
import app.lanvalor.com.com.model.Request.UpdateCartRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.BundleFreeItem
import app.lanvalor.com.com.model.Response.CouponApplyResponse
import app.lanvalor.com.com.model.Response.Item
import app.lanvalor.com.com.model.Response.LoginResponse
import app.lanvalor.com.com.model.Response.RecentVMResponse
import app.lanvalor.com.com.model.Response.ResendOTPResponse
import app.lanvalor.com.com.model.Response.ResponseInventory
import app.lanvalor.com.com.model.Response.UpdateCartResponse
import app.lanvalor.com.com.utils.BaseApplication
import app.lanvalor.com.com.utils.MessageListener
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.utils.SessionManager.getDeviceID
import app.lanvalor.com.com.utils.SessionManager.getFCMToken
import app.lanvalor.com.com.utils.SessionManager.saveIsGuest
import app.lanvalor.com.com.utils.SessionManager.saveString
import app.lanvalor.com.com.utils.WebSocketManager
import app.lanvalor.com.com.utils.deviceId
import app.lanvalor.com.com.view.ui.Payment.FailPaymentActivity
import app.lanvalor.com.com.view.ui.Payment.LinkSudexoActivity
import app.lanvalor.com.com.view.ui.Payment.PaymentOptionActivity
import app.lanvalor.com.com.view.ui.Payment.WatingActivity
import app.lanvalor.com.com.view.ui.coupons.CouponActivity
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.com.view.viewmodel.AuthenticateViewModel
import app.lanvalor.com.com.view.viewmodel.CartViewModel
import app.lanvalor.com.com.view.viewmodel.CouponViewModel
import app.lanvalor.com.com.view.viewmodel.GetVendingMachineDetailsViewModel
import app.lanvalor.com.com.view.viewmodel.LoginViewModel
import app.lanvalor.com.com.view.viewmodel.MainActivityViewModel
import app.lanvalor.com.com.view.viewmodel.OrderViewModel
import app.lanvalor.com.com.view.viewmodel.PaymentOptionViewModel
import app.lanvalor.com.com.view.viewmodel.ResendOtpViewModel
import app.lanvalor.com.databinding.ActivityMyCartBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Cart screen: renders cart responses into the list and totals, and turns quantity taps into cart
 * updates for the current machine. Opens Razorpay checkout once the socket connects, then moves to
 * the waiting or failure screen based on the socket's result.
 */
@AndroidEntryPoint(BaseActivity::class)
class MyCartActivity : Hilt_MyCartActivity(), cartOperation, MessageListener, PaymentResultListener {

    private lateinit var binding: ActivityMyCartBinding
    /**
     * Replaced with a new adapter on every successful full fetch by loadDataToList.
     */
    private var mCartAdapter: MyCartAdapter? = null
    /**
     * Request id of the pending OTP. It is set by processLogin(Authenticate) and replaced by
     * processResendOtp when a resend reports that an OTP was sent. doResendOtp reads it, so a
     * resend can only be requested after an authenticate call succeeded.
     */
    private lateinit var requestId: String
    /**
     * Machine passed in as the "object" extra. The add-item button replaces it with a copy holding
     * only the id, and onBackPressed hands it back to VmHomeActivity.
     */
    private var vendingMachine: RecentVMResponse? = null
    /**
     * Machine id used by every cart, order and payment-option call, each of which is skipped while
     * it is null. It comes from the intent and is overwritten by each cart header value, becoming
     * null if that text is not an integer. In onResume it falls back to the selected machine saved
     * in the session.
     */
    private var machineId: Int? = null
    /**
     * slotId and operationType hold the values of the most recent quantity tap in the list.
     */
    var slotId: Int? = null
    var operationType: String? = null
    private val mp: MixpanelAPI = MixpanelSingleton.getInstance(this)
    /**
     * Cart total from the latest full fetch. It is compared against pg_balance before ordering and
     * when the payment-option response colours the footer.
     */
    private var totalamount: Double = 0.0
    /**
     * Number typed in the link dialog, set only once linkMobileNumberDialogClick accepts a
     * 10-character entry. The authenticate observer checks that it is initialized before use; the
     * login paths read it directly.
     */
    private lateinit var mobileNumber: String
    /**
     * Guards linkMobileNumberDialog so it builds at most one dialog at a time. Its dismiss
     * listener and cancel button reset the flag.
     */
    private var isMobileNumberDialogVisible = false
    private var mobileNumberDialog: AlertDialog? = null
    var sourceCart: String? = null
    private val couponViewModel: CouponViewModel by viewModels()
    /**
     * Payment gateway id. The default 9 is replaced in init by the session value "pgId", parsed
     * with toIntOrNull, so a missing or non-numeric value leaves it null and callPaymentOption
     * then sends no request. For example "8" gives 8 and "abc" gives null.
     */
    private var pgId: Int? = 9
    /**
     * Balance of the entry matching pgId in the last payment-option response. It stays 0.0 until
     * one arrives, so with gateway 8 or 9 any positive total counts as insufficient until then.
     */
    private var pg_balance: Double = 0.0
    var responseInventory: ResponseInventory? = null
    /**
     * Coupon kind: "cashback" and "discount" get their own layouts, and any other value, including
     * null, is rendered as a free gift.
     */
    var CouponType: String? = null
    var quantity = 0
    /**
     * Where the back button leads: "501" opens MainActivity and "0" just finishes. Anything else,
     * including the "null" text for a missing extra, reopens VmHomeActivity.
     */
    private var flow = ""
    private val pymoVm: PaymentOptionViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()
    private val orderViewModel: OrderViewModel by viewModels()
    /**
     * Set from the matching payment option's active flag (true when inactive) for gateways 9, 8
     * and 1. While it is true, the footer shows reasonForPayment and the place-order button is
     * grey and unclickable.
     */
    private var canNotDoPayment = false
    private var reasonForPayment = "Not Allowed"
    /**
     * BuildConfig.SOCKET_URL with the order id appended, built per order in the create-order
     * observer.
     */
    var serverUrl: String = ""
    /**
     * Coupon details shown on the coupon card. couponAmount and count_coupon come from the coupon
     * screen's result or the session; couponName also comes from the auto-applied coupon.
     */
    var couponAmount: Double? = 0.0
    var count_coupon: Int? = 0
    var couponName: String = ""
    var myCartList: MutableList<Item> = ArrayList()
    /**
     * Id of the last created order, used in analytics, the Razorpay notes and the extras of the
     * result screens. It holds the text "null" if the response had no id, because toString is
     * called on a nullable value.
     */
    var orderId = ""
    /**
     * Selected payment method name, taken from the stored "pgname" or the "method" extra returned
     * by the coupon or payment screens. It is sent as PGNAME to the coupon screen, prefilled as
     * the Razorpay method, and passed to the result screens.
     */
    var methodname: String = "lanvalor points"
    var TAG = "MyCartActivity"
    /**
     * Single-thread scheduler that pings the socket. It is replaced on every connect and shut down
     * on close and destroy.
     */
    private var pingService: ScheduledExecutorService? = null
    /**
     * Views of the list row that issued the latest quantity change. The update-cart observer makes
     * them unclickable while a request runs and clickable again when it ends.
     */
    var editTextMinus: TextView? = null
    var editTextPlus: TextView? = null
    var addViewLayout: LinearLayout? = null
    var editTextQuantity: TextView? = null
    var addCartImageView: ImageView? = null

    private val autheticateViewModel: AuthenticateViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Mirrors whether the OTP dialog is showing. onResume skips the mobile-number dialog while it
     * is set, and OTPDialog refuses to open a second one.
     */
    private var isOtpDialogVisible = false
    private var otpValidationDialog: AlertDialog? = null
    private val resendOtpViewModel: ResendOtpViewModel by viewModels()
    private val cartAdapter by lazy { CartAdapter(this) {} }
    private val sharedViewModel: MainActivityViewModel by viewModels()
    private val VMmodel: GetVendingMachineDetailsViewModel by viewModels()
    private var  setUp : String ?= null
    private var minimumPurchaseAmount: Double = 0.0
    private var maxDiscount: Double = 0.0
    private var maxUsageCount: Int = 0
    private var redeemCount: Int = 0
    private var couponCode1: String = ""
    private var bundleFirstItemCoupon: String = " "
    private var bundleSecondItemCoupon: String ? = null
    private var ht : ArrayList<BundleFreeItem> ? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing "FLOW" extra becomes the text "null", so flow is never a Kotlin null.
        flow = intent.getStringExtra("FLOW") ?: "null"
        // init reads binding and the toolbar, so it must follow setContentView. It also registers
        // the activity-result launcher, which the Activity Result API only allows before the
        // activity is started.
        init()
    }

    /**
     * Restores payment and coupon state, then registers every LiveData observer and click
     * listener. It is called only from onCreate; calling it again would attach a second copy of
     * each observer.
     */
    fun init() {
        setSupportActionBar(findViewById<Toolbar>(R.id.topAppBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // May be null, in which case machineId stays null until a cart header arrives or onResume
        // reads the saved machine.
        vendingMachine = intent.getParcelableExtra("object")
        machineId = vendingMachine?.id

        val pgId_strng = SessionManager.getString(this, "pgId")
        pgId = pgId_strng?.toIntOrNull()
        val pgname = SessionManager.getString(this, "pgname")
        // The footer is updated only when both session values exist. Otherwise it keeps the
        // layout's defaults and methodname keeps its initial value.
        if (pgId != null && pgname != null) {
            Log.d("pgID", pgId.toString())
            methodname = pgname
            // The stored name is shown as is, except for this one, which the footer displays under
            // a different label. The coupon auto-apply handler maps that label back to the stored
            // name.
            if (pgname == "SODEXO")
            {
                binding.footer.paymentName.setText("Pluxee")
            }
            else{
                binding.footer.paymentName.setText(pgname)

            }


            // Icon by stored method name. The fallback icon is set only for gateway 9; any other
            // unknown name leaves the layout's icon in place.
            when (pgname) {
                "upi" -> {
                    binding.footer.paymentIcon.setImageResource(R.drawable.upi)}
                "wallet" -> {
                    binding.footer.paymentIcon.setImageResource(R.drawable.ic_wallets)}
                "debit & credit" -> {
                    binding.footer.paymentIcon.setImageResource(R.drawable.ic_debit_card)}
                "Paytm Wallet" -> {
                    binding.footer.paymentIcon.setImageResource(R.drawable.paytm_icon)}
                "SODEXO" -> {
                    binding.footer.paymentIcon.setImageResource(R.drawable.plx_logo)}
                "Business Payments" -> {
                    binding.footer.paymentIcon.setImageResource(R.drawable.business_payment_logo)}

                else -> {
                    if (pgId == 9) {
                        binding.footer.paymentIcon.setImageResource(R.drawable.lanvalor_login)
                    }
                }
            }
        }
        // 123: a payment option was chosen, 321: a coupon was chosen
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val data = result.data
                // This runs for every result code. A missing extra or missing data keeps the
                // current method name.
                data?.getStringExtra("method")?.let { methodname = it }
                // A payment option was returned: the icon follows the returned method name, and
                // any unlisted name keeps the current icon. pgId is re-read from the session
                // rather than from the result. The label is chosen from the stored "pgname"; apart
                // from that one relabelled case, the footer shows methodname.
                if (result.resultCode == 123) {
                    when (methodname) {
                        "upi" -> {
                            binding.footer.paymentIcon.setImageResource(R.drawable.upi)}
                        "wallet" -> {
                            binding.footer.paymentIcon.setImageResource(R.drawable.ic_wallets)}
                        "Paytm wallet" -> {
                            binding.footer.paymentIcon.setImageResource(R.drawable.paytm_icon)}
                        "debit & credit" -> {
                            binding.footer.paymentIcon.setImageResource(R.drawable.ic_debit_card)}
                        "Business Payments" -> {
                            binding.footer.paymentIcon.setImageResource(R.drawable.business_payment_logo)}

                        "SODEXO" -> {

                            binding.footer.paymentIcon.setImageResource(R.drawable.plx_logo)}
                        "lanvalor points" -> {

                            binding.footer.paymentIcon.setImageResource(R.drawable.lanvalor_login)}
                    }

                    val pgId_strng = SessionManager.getString(this, "pgId")
                    pgId = pgId_strng?.toIntOrNull()
                    val pgameID = SessionManager.getString(this, "pgname")
                    if (pgameID == "SODEXO")
                    {
                        binding.footer.paymentName.setText("Pluxee")
                    }
                    else {
                        binding.footer.paymentName.setText(methodname)
                    }
                }
                else if(result.resultCode == 321){
                Log.d("intent_data", data?.getStringExtra("type").toString())
                couponAmount = data?.getDoubleExtra("amount", 0.0)
                CouponType = data?.getStringExtra("type")
                data?.let { couponName = it.getStringExtra("couponName").toString() }
                count_coupon = data?.getIntExtra("count", 0)
                binding.couponType.visibility = View.VISIBLE
                binding.couponName.text = couponName
                binding.applyCouponArrow.visibility = View.GONE
                binding.removeCoupon.visibility = View.VISIBLE
                // Cashback shows count_coupon as the saving. For example, a count of 20 gives
                // "+20" and "You saved ₹20 on your final bill".
                if (CouponType == "cashback") {
                    binding.amountCoupon.text = "+" + count_coupon.toString()
                    binding.couponDescriptionApplied.text =
                        "Cashback will be added to your Snackbox Points wallet after pickup"
                    binding.descCoupon.text =
                        "You saved ₹${count_coupon.toString()} on your final bill"
                    binding.couponType.text = "Cashback Earned"
                    Log.d("count", count_coupon.toString())
                    binding.couponDescriptionApplied.visibility = View.VISIBLE
                    binding.amountCoupon.visibility = View.VISIBLE
                } else if (CouponType == "discount") {
                    binding.amountCoupon.visibility = View.GONE
                    binding.couponType.visibility = View.GONE
                    binding.couponDescriptionApplied.visibility = View.GONE
                    binding.amountCoupon.visibility = View.GONE

                } else {

                    binding.amountCoupon.visibility = View.GONE
                    binding.couponDescriptionApplied.text =
                        data?.getStringExtra("giftname")
                    binding.descCoupon.text = "Get an item for free"
                    Log.d("count", count_coupon.toString())
                    binding.couponType.text = "Freegift added"
                    binding.couponDescriptionApplied.visibility = View.VISIBLE
                    binding.amountCoupon.visibility = View.VISIBLE
                    binding.amountCoupon.text = "₹ " + couponAmount
                }

            }
            }
        // Session flag: "0" is written when the user confirms an applied coupon in processCoupons.
        // "1" is written whenever the coupon is reset or removed, or an order is placed.
        val cAppliedInt = SessionManager.getString(this, "isApplied")
        Log.d("intent_data_Session", cAppliedInt.toString())

        // Shows the card from the in-memory coupon fields when they hold a non-zero amount, with
        // the same three layouts as the activity result.
        if (couponAmount != 0.0) {
            binding.couponType.visibility = View.VISIBLE
            binding.couponName.text = couponName
            binding.applyCouponArrow.visibility = View.GONE
            binding.removeCoupon.visibility = View.VISIBLE
            if (CouponType == "cashback") {
                binding.amountCoupon.text = "+" + count_coupon.toString()
                binding.couponDescriptionApplied.text =
                    "Cashback will be added to your Snackbox Points wallet after pickup"
                binding.descCoupon.text = "You saved ₹${count_coupon.toString()} on your final bill"
                binding.couponType.text = "Cashback Earned"

                binding.couponDescriptionApplied.visibility = View.VISIBLE
                binding.amountCoupon.visibility = View.VISIBLE
            } else if (CouponType == "discount") {
                binding.amountCoupon.visibility = View.GONE
                binding.couponType.visibility = View.GONE
                binding.couponDescriptionApplied.visibility = View.GONE
                binding.amountCoupon.visibility = View.GONE

            } else {
                binding.amountCoupon.visibility = View.GONE
                binding.couponDescriptionApplied.text =
                    SessionManager.getString(this, "giftname")
                binding.descCoupon.text = "Get an item for free"
                binding.couponType.text = "Freegift added"

                binding.amountCoupon.visibility = View.GONE
                binding.amountCoupon.text = "₹ " + couponAmount
            }
        }
        else if(cAppliedInt == "0"){
            val coupon_Type = SessionManager.getString(this, "CouponType")
            Log.d("intent_data_Session", coupon_Type.toString())
            CouponType = coupon_Type
            val coupon_apply = SessionManager.getString(this, "couponAmount")
            couponAmount = coupon_apply?.toDouble()
            couponName = SessionManager.getString(this, "couponName").toString()
            count_coupon = SessionManager.getInt(this, "Count")

            binding.couponType.visibility = View.VISIBLE
            binding.couponName.text = couponName
            binding.applyCouponArrow.visibility = View.GONE
            binding.removeCoupon.visibility = View.VISIBLE
            if (CouponType == "cashback") {
                binding.amountCoupon.text = "+" + count_coupon.toString()
                binding.couponDescriptionApplied.text =
                    "Cashback will be added to your Snackbox Points wallet after pickup"
                binding.descCoupon.text = "You saved ₹${count_coupon.toString()} on your final bill"
                binding.couponType.text = "Cashback Earned"

            } else if (CouponType == "discount") {
                binding.amountCoupon.visibility = View.GONE
                binding.couponType.visibility = View.GONE
                binding.couponDescriptionApplied.visibility = View.GONE
                binding.amountCoupon.visibility = View.GONE

            } else {

                binding.couponDescriptionApplied.text =
                    SessionManager.getString(this, "giftname")
                binding.descCoupon.text = "Get an item for free"
                binding.couponType.text = "Freegift added"

                binding.amountCoupon.visibility = View.VISIBLE
                binding.amountCoupon.text = "₹ " + couponAmount
            }

        }
        else{
            binding.couponType.visibility = View.GONE
            binding.couponDescriptionApplied.visibility = View.GONE
            binding.amountCoupon.visibility = View.GONE

        }
        // Asks for coupons to auto-apply for the current gateway. The observer registered further
        // down still gets the result, because LiveData delivers its latest value to an observer
        // once it becomes active.
        couponViewModel.autoApplyCoupon(pgId)
        // A successful clear only shows the empty overlay; the list and totals stay until the next
        // fetch.
        cartViewModel._clearCartResponse.observe(this) { response ->
            when (response) {
                is BaseResponse.Loading -> {

                }

                is BaseResponse.Success -> {
                    if (response.data?.status?.success == true) {
                    binding.emptyCarLayover.visibility = View.VISIBLE

                    }

                }

                is BaseResponse.Error -> {

                }

                else -> {

                }
            }
        }

        // Single-slot updates. Loading blocks touches on the whole window and on the row's
        // buttons. On a success with status true the block stays, and the fetch that processCart
        // triggers lifts it, so taps cannot stack while the cart and totals refresh.
        cartViewModel._updateCartResponse.observe(this) { response ->

            when (response) {
                is BaseResponse.Loading -> {
                    showLoading()

                    editTextMinus?.isClickable = false
                    editTextPlus?.isClickable = false
                    editTextQuantity?.isClickable = false

                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager
                            .LayoutParams.FLAG_NOT_TOUCHABLE
                    )

                }

                is BaseResponse.Success -> {
                    editTextMinus?.isClickable = true
                    editTextPlus?.isClickable = true
                    editTextQuantity?.isClickable = true

                    Log.d("Update_cart_status", response.data?.status?.success.toString())


                    if (response.data?.status?.success == true) {

                        // No reward on the updated cart means the change dropped any applied
                        // coupon. The card returns to its unapplied look, the session coupon keys
                        // are cleared with isApplied "1", and auto-apply runs again for the new
                        // contents.
                        if (response.data?.data?.reward == null) {
                            couponViewModel.autoApplyCoupon(pgId)
                            showLoading()
                            binding.couponCard.setClickable(true)
                            binding.descCoupon.text = "Check available offers"
                            binding.removeCoupon.visibility = View.GONE
                            binding.applyCouponArrow.visibility = View.VISIBLE
                            binding.couponName.text = ""
                            binding.couponType.visibility = View.GONE
                            binding.amountCoupon.visibility = View.GONE
                            binding.couponDescriptionApplied.visibility = View.GONE

                            SessionManager.saveString(
                                this,
                                "isApplied",
                                "1"
                            )
                            SessionManager.removeID(this, "couponName")

                            SessionManager.removeID(
                                this,
                                "couponAmount"
                            )
                            SessionManager.removeID(
                                this,
                                "CouponType"
                            )

                        } else {
                            // A reward is still attached, so its count is shown as the saving; for
                            // example, a count of 15 gives "+15".
                            binding.amountCoupon.text =
                                "+" + response.data?.data?.reward?.count.toString()
                            binding.descCoupon.text =
                                "You saved ₹${response.data?.data?.reward?.count.toString()} on your final bill"

                        }
                        // Re-fetches the gateway balance so the place-order state is checked
                        // against the changed cart.
                        callPaymentOption()

                    } else {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        stopLoading()
                    }
                    Log.d("update_cartresponse", response.data.toString())
                    // Runs for any response with a body; processCart only does work when the
                    // status is true.
                    response.data?.let { processCart(it) }
                }

                is BaseResponse.Error -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                    stopLoading()
                    editTextMinus?.isClickable = true
                    editTextPlus?.isClickable = true
                    editTextQuantity?.isClickable = true
                    response.msg?.let { showToast(it) }
                }

                else -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                    editTextMinus?.isClickable = true
                    editTextPlus?.isClickable = true
                    editTextQuantity?.isClickable = true
                    stopLoading()
                }
            }
        }
        // Full cart fetches come from onResume, processCart and discount coupon changes. This
        // observer lifts the window touch block set by either cart observer and renders the list
        // through processCartFetchCart.
        cartViewModel._updateCartResponseFetchCart.observe(this) { response ->

            when (response) {
                is BaseResponse.Loading -> {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager
                            .LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    showLoading()
                }

                is BaseResponse.Success -> {
                    stopLoading()
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                    // Each fetch replaces what earlier fetches put in. This list is read only for
                    // the item count in the checkout event.
                    response.data?.data?.items?.let {
                        // Items are copied only when the list is present; a missing list keeps the
                        // previous contents.
                        myCartList.clear()
                        myCartList.addAll(it)
                    }

                    // A fetched cart without a reward resets the coupon card and the session
                    // coupon keys, the same way the update observer does.
                    val rewardsData =response.data?.data?.reward

                    if(rewardsData == null)
                    {
                        binding.couponCard.setClickable(true)
                        binding.descCoupon.text = "Check available offers"
                        binding.removeCoupon.visibility = View.GONE
                        binding.applyCouponArrow.visibility = View.VISIBLE
                        binding.couponName.text = ""
                        binding.couponType.visibility = View.GONE
                        binding.amountCoupon.visibility = View.GONE
                        binding.couponDescriptionApplied.visibility = View.GONE

                        SessionManager.saveString(
                            this,
                            "isApplied",
                            "1"
                        )
                        SessionManager.removeID(this, "couponName")

                        SessionManager.removeID(
                            this,
                            "couponAmount"
                        )
                        SessionManager.removeID(
                            this,
                            "CouponType"
                        )

                    }
                    // Tracks a "cart" event with the item count, or with an empty have_cart value
                    // when the cart holds no items.
                    if (response.data?.status?.success == true) {
                        var count = response.data?.data?.items?.size
                        if (count!! > 0) {

                            Analytics.with(this)
                                .identify(deviceId(this))
                            Log.d("device_id", deviceId(this))
                            Analytics.with(this@MyCartActivity).track(
                                "cart",
                                Properties().putValue("item_Count", count)
                                    .putValue("have_cart", 1)
                            )
                        } else {
                            Analytics.with(this@MyCartActivity).track(
                                "cart",
                                Properties().putValue("have_cart", "")
                            )
                        }

                    }
                    // Shows the empty overlay for a fetched cart with zero items.
                    if(response.data?.data?.items?.size==0)
                    {
                        binding.emptyCarLayover.visibility = View.VISIBLE
                    }
                    // The reward count is saved under "Count" so that the remove-coupon handler
                    // can report it.
                    val count_rewards = response.data?.data?.reward?.count
                    Log.d("coupon_count", count_rewards.toString())
                    count_rewards?.let { SessionManager.saveInt(this, "Count", it) }

                    response.data?.let { processCartFetchCart(it) }


                }

                is BaseResponse.Error -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    stopLoading()
                    response.msg?.let { showToast(it) }
                }

                else -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    stopLoading()
                }
            }
        }

    // Opens the machine's home screen with a minimal machine object that carries only the id, then
    // finishes this screen. Nothing happens while machineId is null.
    binding.addItem.setOnClickListener {
        Log.d("crash", machineId.toString())
        mp.track("add_more_item_clicked")
        machineId?.let { mId ->
            vendingMachine = RecentVMResponse(mId, null, null, null, null, null, null, null)

            vendingMachine.let {
                val intent = Intent(this, VmHomeActivity::class.java)
                intent.putExtra("MCH_ID", machineId.toString())
                intent.putExtra("object", vendingMachine)
                startActivity(intent)
                finish()
            }
        }
    }

        // Auto-apply candidates. An empty list leaves the card untouched. Otherwise the card is
        // made unclickable and the first coupon is applied, with a payment mode derived from the
        // footer label. A null list reaches the same branch but posts nothing.
        couponViewModel._couponAutoApplyResponse.observe(this) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                    showLoading()
                    Log.d("couponLoading", "couponsloading")
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager
                            .LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                }

                is BaseResponse.Success -> {
                    stopLoading()
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    if (response?.data?.data?.size == 0) {
                        return@observe

                    } else {
                        binding.applyCouponArrow.visibility = View.GONE
                        binding.removeCoupon.visibility = View.GONE
                        binding.couponCard.setClickable(false)
                        // The footer shows a display label rather than the stored method name, so
                        // the label is mapped back first. The result is turned into a coupon
                        // payment mode: "lanvalor points" and "Business Payments" become
                        // WALLET_LOYALTY, "SODEXO" stays as is, and anything else, for example
                        // "upi", becomes RAZORPAY. Renaming a label in the footer changes which
                        // mode is sent.
                        var phonePe =
                            if (binding.footer.paymentName.text.toString() == "Pluxee") "SODEXO" else binding.footer.paymentName.text.toString()
                        Log.d("method_name", methodname)
                        // Coupon payment mode for the selected payment option
                        phonePe = when (phonePe) {
                            "lanvalor points" -> "WALLET_LOYALTY"
                            "SODEXO" -> "SODEXO"
                            "Business Payments" -> "WALLET_LOYALTY"
                            else -> "RAZORPAY"
                        }
                        binding.couponCard.setClickable(false)
                        binding.removeCoupon.visibility = View.GONE
                        val couponList = response.data?.data
                        if (couponList?.isNotEmpty() == true) {

                            // Kept so that processCoupons can name the coupon in its success
                            // dialog.
                            couponName = couponList[0].couponName
                            val auto_apply = CouponApplyRequest(
                                couponName = couponList[0].couponName, pgName = phonePe
                            )
                            couponViewModel.postCouponApply(auto_apply)
                            Log.d("auto_apply_response",couponList[0].couponName)

                        }


                    }
                }

                is BaseResponse.Error -> {
                    response.msg?.let { showToast(it) }
                    stopLoading()
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }

                else -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                    stopLoading()
                }
            }
        }
        // OTPDialog adds a second observer to this same LiveData, so once that dialog has been
        // shown, both handlers run for each resend result.
        resendOtpViewModel._resendOtp.observe(this) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                    showLoading()
                }

                is BaseResponse.Success -> {
                    stopLoading()
                    processResendOtp(response.data)
                }

                is BaseResponse.Error -> {
                    processError(response.msg)
                }

                else -> {
                    stopLoading()
                }
            }
        }

        // Apply results go to processCoupons, which does nothing unless the status is true.
        couponViewModel._couponApplyResponse.observe(this) { response ->

            when (response) {
                is BaseResponse.Loading -> {
                    showLoading()
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager
                            .LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                }

                is BaseResponse.Success -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    stopLoading()

                    Log.d("apply_coupon_reponse", response.data.toString())
                    response.data?.let { processCoupons(it) }
                }

                is BaseResponse.Error -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    stopLoading()
                }

                else -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                    stopLoading()
                }
            }
        }
        // Only reports the removal, because the click handler has already reset the card and the
        // session.
        couponViewModel._couponRemoveResponse.observe(this) { response ->

            when (response) {
                is BaseResponse.Loading -> {

                }

                is BaseResponse.Success -> {

                    if (response.data != null) {
                        showToast("Coupon removed")

                    }

                }

                is BaseResponse.Error -> {
                    response.msg?.let { showToast(it) }
                }

                else -> {

                }
            }
        }
        // Sends the removal and reads the coupon details from the session into the fields before
        // deleting them, so the event and the discount check see the removed coupon. The card then
        // returns to its unapplied look. A discount coupon changed the prices, so the cart is
        // fetched again 100 ms later to recompute the totals.
        binding.removeCoupon.setOnClickListener {
            couponViewModel.postCouponRemove()
            Analytics.with(this@MyCartActivity).track(
                "binding.removeCoupon",
                Properties().putValue("time", getCurrentDate())
            )

            CouponType = SessionManager.getString(this, "CouponType")
            val coupon_apply = SessionManager.getString(this, "couponAmount")
            couponAmount = coupon_apply?.toDouble()
            couponName = SessionManager.getString(this, "couponName").toString()
            count_coupon = SessionManager.getInt(this, "Count")
            val eventProperties = JSONObject().apply {
                put("CouponType", CouponType)
                put("couponAmount", couponAmount)
                put("couponName", couponName)
                put("count_coupon", count_coupon)


            }
            mp.track("Coupon_Removed", eventProperties)
            binding.descCoupon.text = "Check available offers"
            binding.removeCoupon.visibility = View.GONE
            binding.applyCouponArrow.visibility = View.VISIBLE
            binding.couponName.text = ""
            binding.couponType.visibility = View.GONE
            binding.amountCoupon.visibility = View.GONE
            binding.couponDescriptionApplied.visibility = View.GONE

            SessionManager.saveString(
                this,
                "isApplied",
                "1"
            )
            SessionManager.removeID(this, "couponName")

            SessionManager.removeID(
                this,
                "couponAmount"
            )

            if(CouponType == "discount") {
                Handler().postDelayed({
                    cartViewModel.performFetchCart()
                    Log.d("coupone_type",CouponType.toString())
                }, 100)
            }

            SessionManager.removeID(
                this,
                "CouponType"
            )

        }
        // Opens the coupon screen with the current method name; its result arrives in the launcher
        // with code 321.
        binding.couponCard.setOnClickListener {
            Analytics.with(this).track(
                "coupon_check",
                Properties().putValue("time", getCurrentDate())
            )
            mp.track("apply_coupon_clicked")
            val intent = Intent(this@MyCartActivity, CouponActivity::class.java)
            intent.putExtra("PGNAME", methodname)
            launcher.launch(intent)
        }


        // Payment-option results, using only the entry whose pgId matches. For gateways 9, 8 and
        // 1, its active flag and reason decide whether checkout is possible, and pg_balance is
        // compared with totalamount. For other gateways the button is simply enabled. No matching
        // entry leaves the footer unchanged.
        pymoVm._paymentOptionResponse.observe(this) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                }

                is BaseResponse.Success -> {
                    val targetItem = response.data?.data?.find { it.pgId == pgId }
                    if (targetItem != null) {
                        pg_balance = targetItem.balance
                        Log.d(TAG, "PaymentOptionResponse balance@@@@@@@@@" + targetItem.balance)
                        Log.d(TAG, "PaymentOptionResponse balance@@@@@@@@@ pgId" + pgId.toString())

                        if (pgId in listOf(9, 8,1)) {
                            Log.d(TAG, "Default pgID: $pgId")

                            val innerTargetItem = response.data?.data?.find { it.pgId == pgId }

                            Log.d(TAG, "targetItem: $innerTargetItem")

                            if (innerTargetItem != null) {
                                canNotDoPayment = !innerTargetItem.active
                                // A BALANCE_REDACTED reason saves show-balance "0", which for
                                // gateway 8 hides the balance or replaces it with an
                                // insufficient-funds message.
                                if(innerTargetItem.reason == "BALANCE_REDACTED")
                                {
                                    reasonForPayment = innerTargetItem.reason
                                    SessionManager.saveShowBalance(this,"0")

                                }
                                else{
                                    SessionManager.saveShowBalance(this,"1")
                                }

                                if (canNotDoPayment) {
                                    binding.footer.btnPlaceOrder.setBackgroundColor(Color.GRAY)
                                    binding.footer.btnPlaceOrder.setClickable(false)
                                    reasonForPayment = targetItem.reason
                                    Log.d(TAG, "Set amount from innerTargetItem@@@@@@@@@ ${innerTargetItem.reason}")

                                    binding.footer.balance.setText(innerTargetItem.reason)
                                    binding.footer.balance.setVisibility(View.VISIBLE)
                                } else {
                                    binding.footer.btnPlaceOrder.setBackgroundColor(
                                        Color.parseColor(
                                            "#00B177"
                                        )
                                    )
                                    // Example: a balance of 50.0 against a total of 80.0 disables
                                    // the button and shows "Balance: Rs. 50.0" in red, or
                                    // "Insufficient funds" for gateway 8 with show-balance "0". A
                                    // balance of 100.0 enables the button and shows the balance in
                                    // green.
                                    if (pg_balance < totalamount) {
                                        binding.footer.btnPlaceOrder.setClickable(false)
                                        if(SessionManager.getShowBalance(this)  == "0" && pgId == 8)
                                        {
                                            binding.footer.balance.setText("Insufficient funds")
                                        }
                                        else{
                                            binding.footer.balance.setText("Balance: Rs. $pg_balance")

                                        }

                                        binding.footer.balance.setVisibility(View.VISIBLE)
                                        binding.footer.balance.setTextColor(Color.RED)
                                        binding.footer.totalAmount.setTextColor(Color.RED)

                                        Log.d(TAG, "Set amount from _paymentOptionResponse if ${pg_balance}")

                                    } else {
                                        binding.footer.btnPlaceOrder.setClickable(true)
                                        if(SessionManager.getShowBalance(this) == "0" && pgId == 8)
                                        {
                                            binding.footer.balance.setVisibility(View.INVISIBLE)

                                        }
                                        else{
                                            binding.footer.balance.setVisibility(View.VISIBLE)


                                        }

                                        binding.footer.balance.setTextColor(
                                            Color.parseColor(
                                                "#00B177"
                                            )
                                        )

                                        binding.footer.balance.setText("Balance: Rs. $pg_balance")
                                        binding.footer.totalAmount.setTextColor(Color.BLACK)

                                        Log.d(TAG, "Set amount from _paymentOptionResponse else ${pg_balance}")


                                    }
                                }
                            }
                        }
                        else{
                            binding.footer.totalAmount.setTextColor(Color.BLACK)

                            binding.footer.btnPlaceOrder.setBackgroundColor(
                                Color.parseColor(
                                    "#00B177"
                                )
                            )
                            binding.footer.btnPlaceOrder.setClickable(true)

                        }
                    }

                    Log.d("back", "$totalamount,$pg_balance")
                }

                is BaseResponse.Error -> {
                    response.msg?.let { showToast(it) }
                }


                else -> {

                }
            }
        }
    // Order creation. On success, gateway 14 saves the order id and amount in the session and
    // starts payment without a socket. Every other gateway opens a WebSocket at SOCKET_URL plus
    // the order id, with this activity as listener, and then starts payment; checkout itself opens
    // in onConnectSuccess.
    orderViewModel._createOrderResponse.observe(this) { response ->


        when (response) {
            is BaseResponse.Loading -> {
            }

            is BaseResponse.Success -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                Analytics.with(this@MyCartActivity).track(
                    "checkout_response",
                    Properties().putValue("time", getCurrentDate())
                        .putValue("checkout_response", response.data)
                )

                orderId = response.data?.data?.orderId.toString()

                if (response.data?.status?.success == true) {
                    Log.d("callsuccess", "done")
                    if(pgId == 14)
                    {
                        SessionManager.saveString(this, "ORDER_ID", response.data?.data?.orderId)
                        SessionManager.saveString(this, "AMT", response.data?.data?.amount.toString())

                                pymoVm.initiatePayment(
                                    response.data?.data?.orderId.toString(), InitiatePaymentRequest(
                                        pgId,
                                    )
                                )

                    }
                    else {

                        serverUrl =
                            BuildConfig.SOCKET_URL + "${orderId}"
                        WebSocketManager.init(
                            serverUrl,
                            this
                        )
                        WebSocketManager.connect()
                        Log.d("socketConnected", "Connect")
                        pymoVm.initiatePayment(
                            response.data?.data?.orderId.toString(), InitiatePaymentRequest(
                                pgId
                            )
                        )
                    }

                }

                else {
                    // On failure the touch block is lifted, the loader hidden and the place-order
                    // button made clickable again.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    binding.loader.visibility=View.GONE
                    binding.footer.btnPlaceOrder.setClickable(true)
                    response.data?.status?.message?.let { showToast(it) }
                }
            }

            is BaseResponse.Error -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                response.msg?.let { showToast(it) }
                binding.loader.visibility=View.GONE
                binding.footer.btnPlaceOrder.setClickable(true)
            }

            else -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }


    }

    // Cart header carrying the machine id text. It is stored globally and in the session, and
    // add-item becomes visible.
    cartViewModel.cartHeaderResponse.observe(this) {
        Log.d("machineID_Cart", it)
        BaseApplication.cartVM= it
        binding.addItem.visibility = View.VISIBLE
        machineId = it.toIntOrNull()
        SessionManager.saveSelectedMachine(applicationContext, it)

    }
    // Cart id text, parsed with toInt, so it must be an integer string. It is saved for doLogin to
    // attach to the login request.
    cartViewModel.cartHeaderResponseCartId.observe(this) {
        Log.d("cart-id", it)

        SessionManager.saveSelectedCart(applicationContext, it.toInt())
    }

        // First authenticate observer; linkMobileNumberDialog adds another to the same LiveData.
        // This one skips processing until a number has been entered.
        autheticateViewModel._authenticate.observe(this) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                    showLoading()
                }

                is BaseResponse.Success -> {
                    stopLoading()
                    if (::mobileNumber.isInitialized) processLogin(response.data)
                }

                is BaseResponse.Error -> {
                    showToast(response.msg.toString())
                }

                else -> {
                    stopLoading()
                }
            }
        }
        // Login result observer, used until OTPDialog removes every observer of this LiveData and
        // installs otpDialogObserver. A mismatch is detected by comparing the server's message
        // text exactly.
        loginViewModel._loginResponse.observe(this) { response ->

            when (response) {

                is BaseResponse.Loading -> {
                }

                is BaseResponse.Success -> {
                    Analytics.with(this)
                        .track("initiate_response", Properties().putValue("time", getCurrentDate())
                            .putValue("response_data", response.data.toString())
                            .putValue("response_status",response?.data?.statusMessage)
                        )

                    val eventProperties = JSONObject()
                    eventProperties.put("response_data", response.data.toString())
                    mp.track("auth_successful", eventProperties)
                    if(response.data?.statusMessage == "OTP doesn't match. Please try again!!!."){
                    Toast.makeText(this,"Invalid Otp",Toast.LENGTH_SHORT).show()
                    } else {
                        processLogin(response.data, mobileNumber)
                        response.data?.response?.let { SessionManager.saveString(this, "refercode", it.referCode) }
                        SessionManager.saveString(this, "deviceId", Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID))
                    }

                }

                is BaseResponse.Error -> {
                    processError(response.msg)
                }

                else -> {
                }
            }
        }
        // Payment start. A success with a redirect URL opens the account-link screen and finishes
        // this one. Any other success just returns, and the outcome then comes from the socket
        // message. A failure hides the loader and shows the message.
        pymoVm._initiatePaymentResponse.observe(this) { response ->

            when (response) {
                is BaseResponse.Loading -> {
                }

                is BaseResponse.Success -> {
                    Analytics.with(this@MyCartActivity)
                        .track(
                            "capture_response", Properties().putValue("time", getCurrentDate())
                                .putValue("response_status", response.data?.status?.success.toString())
                                .putValue(
                                    "response_data", response.data?.data
                                )
                        )
                    Analytics.with(this@MyCartActivity)
                        .track(
                            "payment_wait", Properties().putValue("time", getCurrentDate())
                                .putValue("order_id", orderId)
                                .putValue("payment_method", methodname)
                        )

                    if (response.data?.status?.success == true) {
                        Log.d("Data_sodexo", response.data.toString())
                        response.data?.data?.sodexoRedirectOptions?.redirectUrl?.let { url ->
                            val secondIntent = Intent(this, LinkSudexoActivity::class.java)
                            secondIntent.putExtra("ACCOUNT_LINK", url)
                            startActivity(secondIntent)
                            finish()
                        }
                        return@observe
                        }
                    else {
                        response.data?.status?.message?.let { showToast(it) }
                        binding.loader.visibility = View.GONE
                    }

                }

                is BaseResponse.Error -> {
                    binding.loader.visibility = View.GONE

                    response.msg?.let { showToast(it) }
                }

                else -> {
                    binding.loader.visibility = View.GONE

                }
            }

        }
        // The button is disabled at once so a second tap cannot create a second order. It becomes
        // clickable again when a payment-option response arrives or order creation fails.
        binding.footer.btnPlaceOrder.setOnClickListener {
            // Gateways 8 and 9 are checked against pg_balance locally before any order is created;
            // other gateways go straight to order creation. The previous socket is closed right
            // after the request is queued, before its response can open a new one.
            binding.footer.btnPlaceOrder.setClickable(false)
            Analytics.with(this).track(
                "checkout",
                Properties().putValue("time", getCurrentDate())
                    .putValue("cart_items", myCartList.size.toString())
            )
            // With isApplied reset at checkout, a later start of this screen does not restore the
            // coupon from the session.
            SessionManager.saveString(this,"isApplied", "1")

       if (pgId == 8 || pgId == 9) {
           if (pg_balance < totalamount) {
               binding.loader.visibility = View.GONE
               Toast.makeText(this, "insufficient balance", Toast.LENGTH_LONG).show()
           } else {
               binding.loader.visibility = View.VISIBLE
               val create_order = CreateOrderRequest("regular")
               machineId?.let { orderViewModel.CreateOrder(it, create_order) }

               WebSocketManager.close()
           }
       } else {

           val create_order = CreateOrderRequest("regular")
           machineId?.let { orderViewModel.CreateOrder(it, create_order) }
           WebSocketManager.close()

       }
            // Event values are read from the footer and item-count texts exactly as displayed.
            val eventProperties = JSONObject()
            eventProperties.put("cartAmount", binding.footer.totalAmount.text.toString())
            eventProperties.put("numberOfItem", binding.noOfItems.text.toString())
            eventProperties.put("pgID", pgId)
            eventProperties.put("vmId", machineId)
            mp.track("checkout_initiated", eventProperties)
        }

        // Opens the payment-option screen; its result, code 123, updates methodname, the icon and
        // pgId.
        binding.footer.changePaymentOption.setOnClickListener {
            Analytics.with(this).track(
                "change_pg_init",
                Properties().putValue("time", getCurrentDate())
            )
            val eventProperties = JSONObject()
            eventProperties.put("currentPgId", pgId)
            mp.track("change_pg", eventProperties)
            val intent = Intent(this@MyCartActivity, PaymentOptionActivity::class.java)
            launcher.launch(intent)
        }

    }

    /**
     * Called by WebSocketManager once the order's socket is open. It loads the Razorpay key from
     * the session and opens checkout on the main thread for gateways other than 9, 8 and 1. It
     * starts the ping scheduler for every gateway.
     */
    override fun onConnectSuccess() {

        val co = Checkout()
        co.setKeyID(SessionManager.getString(this, "key"))
        Log.d("Connection_success", "Success")

        lifecycleScope.launch {
            // Gateways 9, 8 and 1 don't open the Razorpay checkout
            if (pgId == 9) {

            } else if (pgId == 8) {

            } else if (pgId == 1) {

            } else {
                try {

                    var options: JSONObject? = null
                    options = JSONObject()
                    val preFill = JSONObject()

                    options.put("theme", JSONObject("{color: \'#FAE14B\'}"))
                    options.put("name", "Tastebox")
                    options.put("description", "taste of home")
                    options.put("image", "https://rzp-mobile.s3.amazonaws.com/images/rzp.png")
                    options.put("currency", "INR")
                    // Amount in the smallest currency unit, taken from the footer text: "Rs.80.5"
                    // gives 80.5, and times 100 that is 8050. Footer text that does not parse
                    // throws; the exception is caught below and checkout does not open.
                    options.put("amount", Math.round(binding.footer.totalAmount.text.toString().trim().substringAfter("Rs.").toDouble() * 100))
                    preFill.put("email", "info@tastebox.example")
                    preFill.put("contact", SessionManager.getPhoneNumber(this@MyCartActivity))

                    // The method is prefilled from methodname, and the order id is carried in the
                    // notes.
                    preFill.put("method", methodname)
                    val notes = JSONObject()
                    notes.put("order_id", orderId)
                    options.put("notes", notes)
                    options.put("prefill", preFill)
                    co.open(this@MyCartActivity, options)
                } catch (e: Exception) {
                    Log.d("razerpay", e.toString())
                    e.printStackTrace()
                }

            }
        }

        // Keep the socket alive with a periodic ping
        pingService?.shutdownNow()
        // Stopping the previous scheduler first keeps one pinger per connection. Pings go out 5 ms
        // after connect and then every 8000 ms.
        val service = Executors.newSingleThreadScheduledExecutor();
        pingService = service
        service.scheduleAtFixedRate({
            WebSocketManager.sendMessage("Ping")
        }, 5, 8000, TimeUnit.MILLISECONDS);


    }

    /**
     * Stops the pinger whenever the socket closes.
     */
    override fun onClose() {
        pingService?.shutdownNow()
        Log.d("close", "Close")
    }

    override fun onConnectFailed() {
        Log.d("socket_failed", "Connection failed ")
    }


   /**
    * Socket messages: "pong" replies are only logged. Any other text must be a JSON object with
    * "success" and "message". A "success" of "true" closes the socket and opens the waiting
    * screen; JSONObject.getString also turns a boolean true into that text. Anything else opens
    * the failure screen. Both routes pass the order id, the method and the footer amount.
    */
   override fun onMessage(messageText: String?) {
        if (messageText == "pong") {
            Log.d("relpy", messageText)
        }  else {
            lifecycleScope.launch {
                binding.loader.visibility = View.GONE
            }
            val obj = JSONObject(messageText)
            Log.d("callback_socket", obj.toString())

            val success = obj.getString("success")
            val errorMsg = obj.getString("message")
            lifecycleScope.launch {
                binding.loader.visibility = View.GONE
                Analytics.with(this@MyCartActivity).track(
                    "payment_response",
                    Properties().putValue("time", getCurrentDate())
                        .putValue("response_data", obj)
                        .putValue("error_msg", errorMsg)
                        .putValue("status_msg", success)
                        .putValue("order_id", orderId)
                )
            }
            if (success == "true") {
                val intent = Intent(this@MyCartActivity, WatingActivity::class.java)
                intent.putExtra("ORDER_ID", orderId)
                intent.putExtra("METHOD", methodname)
                intent.putExtra("AMT", binding.footer.totalAmount.text.toString())
                WebSocketManager.close()
                startActivity(intent)
                finish()
                lifecycleScope.launch {
                    binding.loader.visibility = View.GONE
                    Analytics.with(this@MyCartActivity).track(
                        "payment_response",
                        Properties().putValue("time", getCurrentDate())
                            .putValue("response_data", obj)
                            .putValue("error_msg", errorMsg)
                            .putValue("status_msg", success)
                            .putValue("order_id", orderId)
                    )
                    val properties = JSONObject()
                    properties.put("response_data", obj)
                    properties.put("error_msg", errorMsg)
                    properties.put("status_msg", success)
                    properties.put("order_id", orderId)
                    properties.put("amount", binding.footer.totalAmount.text.toString())
                    properties.put("method", methodname)
                    mp.track("payment_successful", properties)
                }

            } else {
                val properties = JSONObject()
                properties.put("response_data", obj)
                properties.put("error_msg", errorMsg)
                properties.put("order_id", orderId)
                properties.put("amount", binding.footer.totalAmount.text.toString())
                properties.put("method", methodname)
                mp.track("payment_failed", properties)
                val intent = Intent(this@MyCartActivity, FailPaymentActivity::class.java)
                intent.putExtra("ORDER_ID", orderId)
                intent.putExtra("METHOD", methodname)
                intent.putExtra("AMT", binding.footer.totalAmount.text.toString())
                WebSocketManager.close()
                startActivity(intent)
                finish()
            }


        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.cart_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Renders a full cart response: it rebuilds the list, then sums line amounts and item counts.
     * A discounted line adds its discountedAmount as is; any other line adds count times amount.
     * Example: 2 × 30.0 plus a discounted line of 45 gives 105.0 from 3 items, shown as "₹105.0"
     * and "Rs.105.0" and stored in totalamount. An exception in this block leaves the earlier
     * totals.
     */
    fun processCartFetchCart(data: UpdateCartResponse) {
        Log.d("cart_data",data.toString());

        if (data.status.success) {
            val list = data.data.items
            loadDataToList(list as MutableList<Item>)

            // CALCULATE THE TOTAL AMOUNT
            try {
                // Slot id to count map shared through BaseApplication; a slot that appears twice
                // keeps its last count.
                val map = data.data.items.associate { it.slotId to it.count }
                BaseApplication.map = map;
                var count = 0
                val amount = data.data.items.map {
                    if (it.discountApplied) {
                        var price = it.amount;

                        var qty = it.count;
                        count += it.count
                        it.discountedAmount.toDouble()

                    } else {
                        count += it.count
                        (it.count * it.amount)
                    }

                }.sum()

                // When a reward is present, its count is shown as the saving on this order.
                data.data.reward?.count?.let {
                    binding.descCoupon.setText("You saved ₹$it rupees on this order")
                }
                println("map############## = $map")
                binding.noOfItems.setText("$count items, in your cart")
                binding.itemTotalAmount.setText("₹" + amount.toString())
                binding.footer.totalAmount.setText("Rs.$amount")
                totalamount = amount

                // wallet-style payment gateways: show balance against the cart total
                if (pgId == 9 || pgId == 8) {
                    // For wallet gateways 9 and 8, the total and balance turn red when pg_balance
                    // is below the total. A blocked gateway shows reasonForPayment and disables
                    // the button. Otherwise the button is enabled, and the balance is hidden for
                    // gateway 8 when show-balance is "0".
                    binding.footer.totalAmount.setTextColor(if (pg_balance < totalamount) Color.RED else Color.BLACK)

                    binding.footer.balance.setTextColor(if (pg_balance < totalamount) Color.RED else Color.parseColor("#00B177"))
                    if (canNotDoPayment) {
                        binding.footer.balance.setVisibility(View.VISIBLE)
                        binding.footer.balance.setText(reasonForPayment)
                        binding.footer.btnPlaceOrder.setClickable(false)

                        binding.footer.balance.setTextColor(Color.RED)

                        binding.footer.btnPlaceOrder.setBackgroundColor(Color.GRAY)
                    } else {
                        binding.footer.balance.setText("Balance Rs. $pg_balance")
                        val showBalance = SessionManager.getShowBalance(this)
                        if ((showBalance == "0") && pgId != null && pgId == 8) {
                            binding.footer.balance.setVisibility(View.INVISIBLE)
                        } else {
                            binding.footer.balance.setVisibility(View.VISIBLE)
                        }



                        binding.footer.btnPlaceOrder.setClickable(true)
                        binding.footer.btnPlaceOrder.setBackgroundColor(Color.parseColor("#00B177"))
                    }
                }
                Log.d(TAG, "Set amount from processCartFetchCart  $pg_balance")

            } catch (e: java.lang.Exception) {
            }


        } else {
            showToast(data.status.message)
        }

    }

    /**
     * Handles update responses. It recomputes the same total and item count as
     * processCartFetchCart, but writes only the plain total and the cart_count session value, and
     * tracks have_cart as 1 or 0. The finally block always fetches the full cart, whose observer
     * then re-renders everything and lifts the touch block.
     */
    fun processCart(data: UpdateCartResponse) {
        if (data.status.success) {
            try {
                val map = data.data.items.map { it.slotId to it.count }.toMap()
                println("map############## =" + map)
                BaseApplication.map = map;
                var totalCount = 0
                val amount = data.data.items.map {

                    if (it.discountApplied) {
                        totalCount += it.count

                        it.discountedAmount.toDouble()

                    } else {
                        totalCount += it.count
                        (it.count * it.amount)
                    }

                }.sum()

                if (data.data.items.size != 0) {
                    Analytics.with(this).identify(deviceId(this))
                    Log.d("device_id", deviceId(this));
                    Analytics.with(this)
                        .track("have_cart", Properties().putValue("have_cart", 1))
                } else {
                    Analytics.with(this).identify(deviceId(this))
                    Log.d("device_id", deviceId(this));
                    Analytics.with(this)
                        .track("have_cart", Properties().putValue("have_cart", 0))
                }
                println("map############## =" + map)
                binding.itemTotalAmount.setText(amount.toString())
                binding.footer.balance.setText("Balance Rs ." + pg_balance)
                SessionManager.saveInt(this, "cart_count", totalCount)
            } catch (e: Exception) {
            } finally {
                cartViewModel.performFetchCart()
            }
        } else {
            showToast(data.status.message)
        }
    }


    // operation quantity change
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

        // Stores the tapped row's views and values, then derives the new absolute quantity. "add"
        // or "plus", in any case, adds one and "minus" subtracts one; for example, 3 with "minus"
        // gives 2. Any other operation leaves value at 0, which requests a count of 0 for that
        // slot. The update is sent only when machineId is known.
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
        var value = 0;
        try {

            when (operationType?.lowercase(Locale.getDefault())) {
                "add", "plus" -> {
                    value = this.quantity.plus(1)
                }

                "minus" -> {
                    value = this.quantity.minus(1)
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            machineId?.let { doUpdateCart(this, slotId!!, value, it) }
        }

    }

    /**
     * Builds a new adapter around the given list, with this activity receiving its quantity taps.
     */
    fun loadDataToList(list: MutableList<Item>) {
        mCartAdapter = MyCartAdapter(list, BaseApplication.context!!, this)
        binding.cartInventoryRecylerview.adapter = mCartAdapter
    }

    /**
     * Sends one slot with its absolute new count, not a difference. Results come back through the
     * update-cart observer.
     */
    private fun doUpdateCart(
        context: Activity,
        slotId: Int,
        count: Int,
        machineId: Int?
    ) {

        val cartList = listOf<UpdateCartRequest>(UpdateCartRequest(slotId, count));
        cartViewModel.performUpdateCart(
            context = context, machineId = machineId,

            updateCartRequest = cartList
        )

    }

    /**
     * Handles a successful coupon apply. It sets CouponType from the reward, fills the card for
     * cashback, discount or free gift, disables the card and shows a success dialog. The coupon is
     * written to the session with isApplied "0" only when OK is tapped, so closing the dialog any
     * other way leaves it unsaved for later starts.
     */
    fun processCoupons(data: CouponApplyResponse){
        if (data.status.success) {
            stopLoading()
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            CouponType = data.data.reward.type

            val dialogBuilder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
            val viewGroup: ViewGroup? = findViewById(android.R.id.content)
            val dialogView = LayoutInflater.from(this).inflate(R.layout.success_dialog, viewGroup, false)

            val buttonOk = dialogView.findViewById<Button>(R.id.buttonOk)
            val statusTextView = dialogView.findViewById<TextView>(R.id.status)
            val descTextView = dialogView.findViewById<TextView>(R.id.desc)
            descTextView.text = "Your coupon code ${couponName.toString()} applied successfully!"

            dialogBuilder.setView(dialogView)
            val alertDialog = dialogBuilder.create()

            buttonOk.setOnClickListener {
                SessionManager.saveString(this, "couponName", couponName)
                SessionManager.saveString(this, "couponAmount", data.data.reward.amount.toString())
                SessionManager.saveString(this, "CouponType", data.data.reward.type)
                SessionManager.saveInt(this, "Count",  data.data.reward.count)
                SessionManager.saveString(this, "isApplied", "0")
                alertDialog.dismiss()
            }

            binding.couponType.visibility = View.VISIBLE
            binding.couponName.setText(couponName)
            binding.applyCouponArrow.visibility = View.GONE
            binding.removeCoupon.visibility = View.GONE

            // Cashback shows the reward count; for example, 20 gives "+20" and "You saved ₹20 on
            // your final bill".
            if(CouponType.equals("cashback") ){
                binding.amountCoupon.setText("+${data.data.reward.count}")
                binding.couponDescriptionApplied.setText("Cashback will be added to your Lanvalor Points wallet after pickup")
                binding.descCoupon.setText("You saved ₹${data.data.reward.count} on your final bill")
                binding.couponType.setText("Cashback Earned")
                binding.couponDescriptionApplied.visibility = View.VISIBLE
                binding.amountCoupon.visibility = View.VISIBLE

            }else if(CouponType.equals("discount") ){

                // Refresh the cart shortly after so the discounted total shows
                Handler().postDelayed({
                    cartViewModel.performFetchCart()
                    Log.d("coupone_type", CouponType.toString())
                },100)


                binding.amountCoupon.visibility = View.GONE
                binding.couponType.visibility = View.GONE
                binding.couponDescriptionApplied.visibility = View.GONE
                binding.amountCoupon.visibility = View.GONE

            }
            else{
                // For a free gift, the reward count is shown as the item's worth; for example, 40
                // gives "Item worth Rs 40".
                binding.amountCoupon.visibility = View.GONE
                binding.couponDescriptionApplied.setText("Item worth Rs ${data.data.reward.count}")
                binding.descCoupon.setText("Get an item for free")
                binding.couponType.setText("Freegift added")
                binding.couponDescriptionApplied.visibility = View.VISIBLE
            }

            // The card stays unclickable until a remove, an update or a fetch without a reward
            // makes it clickable again.
            binding.couponCard.isClickable = false

            alertDialog.show()
        }

    }

    /**
     * showLoading and stopLoading only toggle the screen's progress bar; touch blocking is handled
     * separately with window flags.
     */
    fun showLoading(){

                binding.progressBar.visibility = View.VISIBLE

    }
    fun stopLoading(){

            binding.progressBar.visibility = View.INVISIBLE

    }

        /**
         * Clear cart goes through the clear-cart observer; the toolbar home arrow behaves like the
         * back button.
         */
        override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.clear_cart ->cartViewModel.performClearCart()
            android.R.id.home -> onBackPressed()
            else ->{return super.onOptionsItemSelected(item)}

        }
        return true
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * super.onBackPressed already finishes this screen, and the flow value then decides what opens
     * next.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (flow=="501")
        {
            startActivity(Intent(this, MainActivity::class.java))
        }
        else {
            if(flow == "0"){
                finish()
            }else {
                var intent = Intent(this, VmHomeActivity::class.java)
                intent.putExtra("object", vendingMachine)
                startActivity(intent)
            }
        }
    }

    /**
     * Requests the gateway's balance and status: 9, 14 and 2 ask for WALLET_LOYALTY, 8 for WALLET,
     * and 1 for its own mode; 14 and 2 also hide the balance. Nothing is sent when pgId or
     * machineId is null or 0, or for any other gateway.
     */
    fun callPaymentOption(){
        if(pgId == null || pgId ==0 || machineId == 0 || machineId == null){
        }else{
            if (pgId == 9){
                machineId?.let { pymoVm.fetchPaymentOption(it,"WALLET_LOYALTY") }

            }else if(pgId == 8 ){

                machineId?.let { pymoVm.fetchPaymentOption(it,"WALLET") }

            }
            else if(pgId == 1){
                machineId?.let { pymoVm.fetchPaymentOption(it,"PAYTM") }

            }
            if (pgId == 14 || pgId == 2){
                binding.footer.balance.visibility = View.GONE
                machineId?.let { pymoVm.fetchPaymentOption(it,"WALLET_LOYALTY") }
            }
        }
    }

    /**
     * Closes the socket and stops pinging when the screen goes away, including after moving to a
     * result screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        WebSocketManager.close() // Close the WebSocket connection
        pingService?.shutdownNow()
    }

    /**
     * Runs on every return to the screen. It asks a guest to link a number, recovers machineId
     * from the session, refreshes the gateway balance with the same rules as callPaymentOption,
     * and fetches the cart.
     */
    override fun onResume() {
        Log.d(TAG,"onResume Called ="+pgId)
        Log.d(TAG,"onResume Called ="+machineId)

        Log.d(TAG, "onResume Called isGuest=${SessionManager.getIsGuest(this)}")

        // Show mobile number dialog if isGuest is true and the OTP dialog is not visible
        if (SessionManager.getIsGuest(this) == true && !isOtpDialogVisible) {
            Log.d(TAG, "onResume Called isGuest=${SessionManager.getIsGuest(this)}")
            linkMobileNumberDialog(SessionManager.getGoogleId(this).toString())
        }

        if (machineId == null){
            machineId = SessionManager.getSelectedMachine(this)?.toIntOrNull()
        }
        if(pgId == null || pgId ==0 || machineId == 0 || machineId == null){
        }else{
            if (pgId == 9){
                machineId?.let { pymoVm.fetchPaymentOption(it,"WALLET_LOYALTY") }

            }else if(pgId == 8 ){

                machineId?.let { pymoVm.fetchPaymentOption(it,"WALLET") }

            }
            else if(pgId == 1){
                machineId?.let { pymoVm.fetchPaymentOption(it,"PAYTM") }

            }
            if (pgId == 14 || pgId == 2){
                binding.footer.balance.visibility = View.GONE
                machineId?.let { pymoVm.fetchPaymentOption(it,"WALLET_LOYALTY") }
            }
        }
        cartViewModel.performFetchCart()
        super.onResume()
    }

    /**
     * Local time text in the pattern yyyy/MM/dd HH:mm:ss, used as the time property of analytics
     * events.
     */
    private fun getCurrentDate():String {
        val current = Calendar.getInstance().time

        val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss",Locale.getDefault())
        val date = dateFormat.format(Date())
        return date
    }


    /**
     * Razorpay reported an error or a cancellation. It is tracked as payment_cancel, and the
     * screen closes without opening the failure screen.
     */
    override fun onPaymentError(errorCode: Int, errorMessage: String?) {
        Analytics.with(this)
            .track(
                "payment_cancel",
                Properties().putValue("time", getCurrentDate() )
                    .putValue("order_id", orderId)
                    .putValue("upi_app", "Upi"))

        Toast.makeText(this,"Payment canceled ", Toast.LENGTH_SHORT).show()
        finish()
    }
    /**
     * Shows the non-cancelable mobile-number dialog for a guest. The authenticate LiveData is set
     * to null first, so a result left from an earlier attempt is not replayed to the new observer.
     * Its success path opens the OTP dialog through processLogin.
     */
    private fun linkMobileNumberDialog(googleId: String) {
        if (isMobileNumberDialogVisible) {
            return // Dialog is already visible, do not show it again
        }

        val mobileNumberView = layoutInflater.inflate(R.layout.link_mobile_number, null)
        mobileNumberDialog = AlertDialog.Builder(this)
            .setView(mobileNumberView)
            .create()
        // Get references to the UI components in mobileNumberView
        val mobileNumberEditText = mobileNumberView.findViewById<TextInputEditText>(R.id.mobile_number)
        val continueButton = mobileNumberView.findViewById<MaterialButton>(R.id.button_continue)
        val cancel = mobileNumberView.findViewById<Button>(R.id.cancel)
        val errorTextView = mobileNumberView.findViewById<TextView>(R.id.error)
        val progressBar = mobileNumberView.findViewById<ProgressBar>(R.id.progress_loader)

        cancel.setOnClickListener {
            mobileNumberDialog?.dismiss()
            isMobileNumberDialogVisible = false
            onBackPressed()

        }


        // Local checks: an empty entry or one shorter than 10 characters shows a field error.
        // Longer entries pass here but are rejected by linkMobileNumberDialogClick, which needs
        // exactly 10.
        continueButton.setOnClickListener {
            var flag = 0
            if (mobileNumberEditText != null) {
                if (mobileNumberEditText.text.toString().isEmpty()) {
                    mobileNumberEditText.error = "Mobile Number is required"
                    flag = 0
                }
                else if (mobileNumberEditText.text.toString().length < 10) {
                    mobileNumberEditText.error = "Mobile number must have 10 digits"
                    flag = 0
                }
                else {
                    mobileNumberEditText.error = null
                    flag = 1
                }
            }
            if (flag == 1) {
                // The number is sent by linkMobileNumberDialogClick, which reads the field as typed.
                val mobileNumber = mobileNumberEditText.text.toString().trim()
                linkMobileNumberDialogClick(mobileNumberEditText, googleId, it)
            }
        }

        mobileNumberDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Observe the authentication state
        autheticateViewModel._authenticate.setValue(null)
        autheticateViewModel._authenticate.observe(this) { state ->
            when (state) {
                is BaseResponse.Loading -> {
                    // Show loading popup
                    showLoadingPopup(progressBar)
                }

                is BaseResponse.Success -> {
                    // The success data is cast to Authenticate before it reaches processLogin.
                    Log.d(TAG, "processLogin########Success")
                    // Stop loading popup
                    stopLoadingPopup(progressBar)

                    //Process Login
                    processLogin(soeResponse = state.data as Authenticate)
                }

                is BaseResponse.Error -> {
                    // Hide loading popup
                    stopLoadingPopup(progressBar)
                    showToast(msg = state.msg.toString())
                    errorTextView.text = state.msg.toString()
                }

                else -> {
                    // Hide loading popup
                    stopLoadingPopup(progressBar)
                }
            }
        }

        // Marked visible right after show; the dismiss listener clears the flag and the reference.
        mobileNumberDialog?.show()
        isMobileNumberDialogVisible = true // Set flag to true
        mobileNumberDialog?.setCancelable(false)

        mobileNumberDialog?.setOnDismissListener {
            isMobileNumberDialogVisible = false
            mobileNumberDialog = null
        }
    }
    /**
     * Needs exactly 10 characters of raw text. It stores the number for the OTP and login steps,
     * then requests authentication with the Google id.
     */
    private fun linkMobileNumberDialogClick(mobileNumber: TextInputEditText, googleID: String, view: View) {
        if ("${mobileNumber.text}".length != 10) {
            showToast("Please enter a valid mobile number")
            return
        }
        this.mobileNumber = "${mobileNumber.text}"
        val requestAuthenticate = RequestAuthenticate(
            "${mobileNumber.text}",
            googleID
        )
        val authenticateRequest = AuthenticateRequest(requestAuthenticate)
        autheticateViewModel.loadAuthenticate(authenticateRequest)
    }
    /**
     * Success dialog shown after login; its button restarts the screen as a signed-in user.
     */
    private fun showSuccessDialog() {
        // Inflate the custom dialog layout
        val dialogView = layoutInflater.inflate(R.layout.succesful_layout, null)

        // Build the AlertDialog
        val alertDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()

        // Set up the cancel button click listener
        dialogView.findViewById<Button>(R.id.cancel).setOnClickListener {
            // refresh
            refreshWithoutAnimation()
            alertDialog.dismiss()
        }

        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Show the dialog
        alertDialog.show()
        alertDialog.setCancelable(false)
    }
    /**
     * A "success" status, in any case, stores the request id and opens the OTP dialog for the
     * entered number. Otherwise the server message is shown.
     */
    fun processLogin(soeResponse: Authenticate?) {
        if (soeResponse?.status?.lowercase() == "success") {
            mp.track("auth_requested")
            this.requestId = soeResponse!!.response.requestId
            OTPDialog(mobileNumber, soeResponse!!.response.requestId)
        } else {
            showToast("${soeResponse?.statusMessage}")
        }
    }
    /**
     * Opens the non-cancelable OTP dialog at most once. It starts the resend timer and observes
     * resend results through the dialog's progress bar and error text. It also replaces every
     * login observer with otpDialogObserver, so login results update this dialog.
     */
    private fun OTPDialog(mobileNumber: String, requestId: String) {
        if (isOtpDialogVisible) return

        val view = layoutInflater.inflate(R.layout.otp_layout_popup, null)
        val builder = AlertDialog.Builder(this)
            .setView(view)

        this.otpValidationDialog = builder.create()

        // Views
        val editOtp = view.findViewById<TextInputEditText>(R.id.mobile_number)
        val buttonContinue = view.findViewById<MaterialButton>(R.id.button_continue)
        val cancelButton = view.findViewById<Button>(R.id.cancel)
        val textError = view.findViewById<TextView>(R.id.error)
        val pnTextView = view.findViewById<TextView>(R.id.li_product_name)
        val resendOTPText = view.findViewById<TextView>(R.id.resend_otp)
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_loader)

        pnTextView.text = "Enter the 4-digit code sent to your number $mobileNumber"
        setMessageWithClickableLink(resendOTPText, editOtp)

        cancelButton.setOnClickListener {
            otpValidationDialog?.dismiss()
            isOtpDialogVisible = false
        }

        buttonContinue.setOnClickListener {
            otpDialogClick(editOtp, mobileNumber, requestId, it)
        }

        otpValidationDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        resendOtpViewModel._resendOtp.observe(this) {
            when (it) {
                is BaseResponse.Loading -> {
                    showLoadingPopup(progressBar)
                }

                is BaseResponse.Success -> {
                    stopLoadingPopup(progressBar)
                    processResendOtp(it.data)
                }

                is BaseResponse.Error -> {
                    stopLoadingPopup(progressBar)
                    processError(it.msg)
                    textError.text = "${it.msg}"
                }
                else -> {
                    stopLoadingPopup(progressBar)
                    stopLoading()
                }
            }
        }

        loginViewModel._loginResponse.removeObservers(this)
        loginViewModel._loginResponse.observe(this) {
            otpDialogObserver(progressBar, textError, mobileNumber, it)
        }

        otpValidationDialog?.setOnDismissListener {
            otpValidationDialog = null
            isOtpDialogVisible = false
        }

        otpValidationDialog?.show()
        isOtpDialogVisible = true

        otpValidationDialog?.setCancelable(false)
    }
    /**
     * Only an entry of exactly four characters is sent to doLogin; anything else shows a toast.
     */
    private fun otpDialogClick(
        editOtp: TextInputEditText,
        mobileNumber: String,
        requestId: String,
        it: View
    ) {
        if (editOtp.text == null || "${editOtp.text}".length != 4) {
            showToast("Invalid OTP")
        } else {
            doLogin("${editOtp.text}", mobileNumber, requestId)
        }
    }
    /**
     * Login result while the OTP dialog is open. It logs events and detects a mismatch by exact
     * message text. Otherwise it stores the session through processLogin, along with the refer
     * code and the device's Android id.
     */
    private fun otpDialogObserver(
        progressBar: ProgressBar,
        textError: TextView,
        mobileNumber: String,
        it: BaseResponse<*>
    ) {
        when (it) {
            is BaseResponse.Loading -> {
                showLoadingPopup(progressBar)
            }

            is BaseResponse.Success -> {
                stopLoadingPopup(progressBar)
                Analytics.with(this).track(
                    "initiate_response",
                    Properties().putValue("time", getCurrentDate())
                        .putValue("response_data", "${it.data}")
                        .putValue("response_status", (it.data as LoginResponse?)?.statusMessage)
                )
                val mixpanelData = JSONObject()
                mixpanelData.put(
                    "response_data",
                    "${it.data}"
                )
                mp.track("auth_successful", mixpanelData)

                if (it.data?.statusMessage == "OTP doesn't match. Please try again!!!.") {
                    Toast.makeText(this, "Invalid Otp", Toast.LENGTH_SHORT).show()
                    textError.text = "Invalid Otp"
                } else {

                    processLogin(it.data, mobileNumber)
                    it.data?.response?.let { it1 ->
                        saveString(
                            this, "refercode",
                            it1.referCode
                        )
                    }
                    saveString(
                        this, "deviceId",
                        Settings.Secure.getString(
                            this.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                    )
                }
            }

            is BaseResponse.Error -> {
                stopLoadingPopup(progressBar)
                textError.text = "${it.msg}"
            }
            else -> {
                stopLoadingPopup(progressBar)
            }
        }
    }
    fun setMessageWithClickableLink(textView: TextView , edtOtp : TextInputEditText) {
        timerResendOtp(textView , edtOtp)
    }

    /**
     * Builds a clickable span that holds the OTP field and this activity, then starts a timer that
     * drives the resend text with it.
     */
    fun timerResendOtp(textView: TextView , editOtp : TextInputEditText) {
        val clickableSpan = ResendOtpClickableSpan(editOtp, this, textView)
        val timer = ResendOtpTimer(textView, clickableSpan)
        timer.start()
    }

    fun showLoadingPopup(progressBar: ProgressBar) {
        progressBar.visibility = View.VISIBLE
    }

    fun stopLoadingPopup(progressBar: ProgressBar) {
        progressBar.visibility = View.INVISIBLE
    }

    /**
     * Returns without a request when the device id or the FCM token is missing. Otherwise it logs
     * in with the OTP and request id, attaching the selected cart id from the session.
     */
    fun doLogin(editOtp: String, mobileNumber: String, requestId: String) {
        val loginuserId = getDeviceID(this)
        val token: String? = getFCMToken(applicationContext)
        if (loginuserId == null) {
            Log.e("OTPActivity", "Device ID is null")
            return
        }

        if (token == null) {
            Log.e("OTPActivity", "FCM Token is null")
            return
        }

        val loginDetails = RequestLogin(
            mobileNumber,
            requestId,
            editOtp,
            token,
            "Android",
            loginuserId.toString()
        )

        val loginRequest = LoginRequest(loginDetails)
        loginViewModel.performLoginWithCart(
            loginRequest,
            SessionManager.getSelectedCart(applicationContext)
        )

        mp.track("login_requested")
    }

    fun processLogin(soeResponse: LoginResponse?, mobileNumber: String) {
        if (soeResponse?.status?.lowercase() == "success") {
            // Saves the token, phone and user id, identifies the user in Mixpanel, closes both
            // dialogs and shows the success dialog.
            soeResponse?.let { soeResponse ->

                SessionManager.saveJWTToken(applicationContext, soeResponse.response.jwt)
                SessionManager.savePhoneNumber(applicationContext, mobileNumber)
                SessionManager.saveUserID(applicationContext, soeResponse.response.userId)
                val userId = "${soeResponse.response.userId}"

                Log.d(TAG, "userID in String is = $userId")
                MixpanelSingleton.getInstance(this).identify(userId)
                mobileNumberDialog?.dismiss()
                otpValidationDialog?.dismiss()
                showSuccessDialog()
            }
        } else {
            processError(soeResponse?.statusMessage)
        }
    }
    /**
     * Clears the guest flag first so the restarted screen's onResume does not ask for a number
     * again, then relaunches with the same intent and no animation.
     */
    private fun refreshWithoutAnimation() {
        saveIsGuest(this, false)
        finish()  // Finish the current activity
        overridePendingTransition(0, 0)  // Disable transition animation
        startActivity(intent)  // Restart the activity
        overridePendingTransition(0, 0)  // Disable transition animation
    }
    /**
     * Resets the stored gateway to the default id 9. If the intent asks for "cart", the cart is
     * transferred to the machineId extra; that extra is passed as text, which reads "null" when
     * absent. Otherwise MainActivity opens and this screen finishes.
     */
    fun navigateToHomePage() {
        saveString(this, "pgname", "lanvalor points")
        saveString(this, "pgId", "9")
        if (intent != null && intent.getStringExtra("to") != null && intent.getStringExtra("to")
                .equals("cart")
        ) {
            val machineId = intent.getStringExtra("machineId")
            cartViewModel.transferCart("${machineId}")
        } else {
            intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Shows the message with an "Error:" prefix and tracks it as auth_error.
     */
    fun processError(msg: String?){
        showToast("Error:" + msg)
        val mixpanelData = JSONObject()
        mixpanelData.put("error",msg)
        mp.track("auth_error", mixpanelData)
    }

    /**
     * Resends the OTP for the stored number and request id, both of which must already be set.
     */
    fun doResendOtp() {
        val resendOTPDetails = RequestResentOtp(mobileNumber, requestId)
        val resendOTPRequest = ResentOTPRequest(resendOTPDetails)
        resendOtpViewModel.loadResendOtp(resendOTPRequest)
        mp.track("auth_otp_resend")
    }

    /**
     * The request id is replaced only when the status is "success" and otpSent is "true", both
     * compared ignoring case.
     */
    fun processResendOtp(resendOTPResponse: ResendOTPResponse?) {
        if (resendOTPResponse?.status?.lowercase() == "success") {
            resendOTPResponse?.let {
                if (it.response.otpSent.lowercase() == "true") {
                    requestId = it.response.requestId
                }
            }
        } else {
            processError(resendOTPResponse?.statusMessage)
        }
    }

    override fun onPaymentSuccess(paymentId: String?) {

    }
}
