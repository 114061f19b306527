/*
 * Runs the cart screen for one combo offer on a vending machine. The user changes the combo count,
 * picks a payment option and places an order. A place-order click creates the order. The
 * create-order observer then opens a WebSocket for that order id and asks the server to initiate
 * payment. When the socket connects, the in-app checkout opens for gateways other than 9, 8 and 1.
 * The socket's result message sends the user to the waiting or the failure screen. Guest users
 * first go through a mobile-number dialog, an OTP dialog and a success dialog. That chain ends by
 * restarting the activity. The fields pgId, machineId, totalamount, pg_balance and canNotDoPayment
 * carry state between the observers, onResume and the click handlers.
 */
package app.lanvalor.com.com.view.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import app.lanvalor.com.BuildConfig
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Authenticate
import app.lanvalor.com.com.model.Request.AuthenticateRequest
import app.lanvalor.com.com.model.Request.ComboCartRequest
import app.lanvalor.com.com.model.Request.CreateOrderRequest
import app.lanvalor.com.com.model.Request.InitiatePaymentRequest
import app.lanvalor.com.com.model.Request.LoginRequest
import app.lanvalor.com.com.model.Request.RequestAuthenticate
import app.lanvalor.com.com.model.Request.RequestLogin
import app.lanvalor.com.com.model.Request.RequestResentOtp
import app.lanvalor.com.com.model.Request.ResentOTPRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.ComboDetails
import app.lanvalor.com.com.model.Response.LoginResponse
import app.lanvalor.com.com.model.Response.RecentVMResponse
import app.lanvalor.com.com.model.Response.ResendOTPResponse
import app.lanvalor.com.com.model.Response.ResponseInventory
import app.lanvalor.com.com.model.Response.UpdateCartResponse
import app.lanvalor.com.com.utils.BaseApplication
import app.lanvalor.com.com.utils.MessageListener
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.utils.WebSocketManager
import app.lanvalor.com.com.utils.loadImage
import app.lanvalor.com.com.view.ui.Payment.FailPaymentActivity
import app.lanvalor.com.com.view.ui.Payment.LinkSudexoActivity
import app.lanvalor.com.com.view.ui.Payment.PaymentOptionActivity
import app.lanvalor.com.com.view.ui.Payment.WatingActivity
import app.lanvalor.com.com.view.ui.VmHome.VmHomeActivity
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.com.view.viewmodel.AuthenticateViewModel
import app.lanvalor.com.com.view.viewmodel.CartViewModel
import app.lanvalor.com.com.view.viewmodel.LoginViewModel
import app.lanvalor.com.com.view.viewmodel.OrderViewModel
import app.lanvalor.com.com.view.viewmodel.PaymentOptionViewModel
import app.lanvalor.com.com.view.viewmodel.ResendOtpViewModel
import app.lanvalor.com.databinding.ActivityComboCartBinding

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
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * The activity is the socket listener (onConnectSuccess, onMessage, onClose, onConnectFailed)
 * through MessageListener. It is also the checkout result listener (onPaymentSuccess,
 * onPaymentError) through PaymentResultListener. Hilt supplies the generated base class, which the
 * by viewModels() delegates need.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ComboCartActivity : Hilt_ComboCartActivity(), MessageListener,
    PaymentResultListener {
    private lateinit var binding: ActivityComboCartBinding
    /**
     * Read from the "object" intent extra. The add-item handler replaces it with a copy that holds
     * only the id. onBackPressed passes it back to VmHomeActivity.
     */
    private var vendingMachine: RecentVMResponse? = null
    var responseInventory: ResponseInventory? = null
    var addViewLayout: LinearLayout? = null
    var quantity = 0
    var editTextMinus: TextView? = null
    var editTextPlus: TextView? = null
    var editTextQuantity: TextView? = null
    var slotId: Int? = null
    /**
     * The machine the cart belongs to, used for orders, payment-option lookups and combo updates.
     * It starts as the id from the intent extra. Each cart-header response overwrites it, and
     * onResume fills it from the saved selected machine only while it is still null.
     */
    private var machineId: Int? = null
    /**
     * Combo total computed in processCartFetchCart (totalPrice × count). It stays 0.0 until the
     * first successful cart fetch and is compared against pg_balance.
     */
    private var totalamount = 0.0
    private val mp: MixpanelAPI = MixpanelSingleton.getInstance(this)
    /**
     * The initial 9 applies only until init runs. init replaces it with the stored "pgId", which
     * is null when nothing is stored or the text is not a number. 8 and 9 get the balance check at
     * checkout. 9, 8 and 1 get payment-option validation and skip the in-app checkout. 14 stores
     * the order in the session and opens no socket.
     */
    private var pgId :Int? = 9
    private var flow = ""
    private val pymoVm: PaymentOptionViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()
    private val orderViewModel: OrderViewModel by viewModels()
    /**
     * Balance of the option whose pgId matches, taken from the latest payment-option response.
     * Until that response arrives it is 0.0. For example, with pgId 8 and a total of 80.0, a
     * place-order click before the response is refused as insufficient.
     */
    private var pg_balance: Double = 0.0
    /**
     * Set from the negated active flag of the matching option, for pgId 9, 8 or 1 only. While
     * true, both the options observer and processCartFetchCart grey out the order button.
     */
    private var canNotDoPayment: Boolean = false
    /**
     * Text shown in the balance field when payment is not allowed. It is replaced by the option's
     * reason when the options response marks it inactive or redacted.
     */
    private var reasonForPayment: String? = "Not Allowed"
    /**
     * Built in the create-order observer as BuildConfig.SOCKET_URL followed by the order id.
     */
    var serverUrl: String = ""
    /**
     * Set from the create-order response. If the response carries no order id, toString turns the
     * null into the text "null". This value goes into analytics, checkout notes and the extras of
     * the result screens.
     */
    var orderId: String = ""
    /**
     * Payment method label. It is shown in the footer, sent as the checkout prefill method and
     * passed to the result screens. The stored pgname replaces the default in init, and a "method"
     * extra from PaymentOptionActivity replaces it later.
     */
    var methodname: String = "lanvalor points"
    var TAG = "ComboCartActivity"
    private var otpValidationDialog: AlertDialog? = null
    private val autheticateViewModel: AuthenticateViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private val resendOtpViewModel: ResendOtpViewModel by viewModels()
    private var mobileNumberDialog: AlertDialog? = null
    /**
     * Set by processLogin(Authenticate) and by processResendOtp. doResendOtp reads it. Being
     * lateinit, reading it before the first set throws UninitializedPropertyAccessException. The
     * resend link only exists inside the OTP dialog, which opens after it is set.
     */
    private lateinit var requestId: String
    /**
     * Set only when Continue is pressed in the mobile-number dialog with exactly 10 characters.
     * The authenticate observer in authenticateResponses checks isInitialized before calling
     * processLogin, which reads this field.
     */
    private lateinit var mobileNumber: String
    /**
     * Guards against stacking a second mobile-number dialog, since onResume calls
     * linkMobileNumberDialog on every resume of a guest user. The dismiss listener resets it.
     */
    private var isMobileNumberDialogVisible = false
    /**
     * Same guard for the OTP dialog. More than one authenticate observer can call processLogin for
     * one response, and this flag keeps that to a single OTP dialog.
     */
    private var isOtpDialogVisible = false
    /**
     * Single-thread scheduler that sends "Ping" over the socket. It is replaced on every
     * successful connect and shut down in onDestroy.
     */
    private var pingExecutor: ScheduledExecutorService? = null


    /**
     * The binding must be set before init, because init and every observer it registers write to
     * binding views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComboCartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setTitle("My Cart")
        // A missing extra becomes the text "null". onBackPressed then takes its default branch.
        flow = intent.getStringExtra("FLOW") ?: "null"
        mp.track("cart_page_opened")
        init()
    }

    /**
     * Sets up the toolbar, reads the vending machine from the intent and restores the stored
     * payment option into the footer. It then registers the result launcher and all observers. It
     * runs from onCreate, so registerForActivityResult is called before the activity is STARTED,
     * as the Activity Result API requires.
     */
    fun init() {


        setSupportActionBar(findViewById(R.id.topAppBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        vendingMachine = intent.getParcelableExtra("object") as RecentVMResponse?
        machineId = vendingMachine?.id
        // toIntOrNull gives null for a missing or non-numeric value, so "8" becomes 8 and ""
        // becomes null. A null pgId matches none of the later 8, 9, 1 or 14 checks.
        val temppgId =SessionManager.getString(this,"pgId")
        pgId = temppgId?.toIntOrNull()
        val pgname = SessionManager.getString(this, "pgname")
        // The footer is updated only when both an id and a name are stored. Otherwise the layout's
        // own name and icon stay, and methodname keeps its default.
        if (pgId != null && pgname != null) {
            Log.d("pgID",pgId.toString())
            methodname = pgname;
            // One stored name is shown under a different label. Every other name is shown exactly
            // as stored.
            if(pgname=="SODEXO") {
                binding.footer.paymentName.setText("Pluxee");
            }else {
                binding.footer.paymentName.setText(pgname)
            }

            if (pgname == "debit & credit") {
                binding.footer.paymentIcon.setImageResource(R.drawable.ic_debit_card)
            } else if (pgname == "wallet") {
                binding.footer.paymentIcon.setImageResource(R.drawable.ic_wallets)
            } else if (pgname == "upi") {
                binding.footer.paymentIcon.setImageResource(R.drawable.upi)
            } else if (pgname == "Business Payments") {
                binding.footer.paymentIcon.setImageResource(R.drawable.business_payment_logo)
            } else if (pgname == "Paytm Wallet") {
                binding.footer.paymentIcon.setImageResource(R.drawable.paytm_icon)
            } else if (pgname == "SODEXO") {
                binding.footer.paymentIcon.setImageResource(R.drawable.plx_logo)
            } else {
                // An unrecognised name changes the icon only when pgId is 9. For any other id the
                // layout's icon stays.
                if (pgId == 9) {
                    binding.footer.paymentIcon.setImageResource(R.drawable.lanvalor_login)
                }
            }
        }
        // Handles the return from PaymentOptionActivity. methodname is replaced only when the
        // result carries a "method" extra, so a result without data keeps the current name.
        val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            methodname = result.data?.getStringExtra("method") ?: methodname

        // Only result code 123 updates the footer. Any other code leaves the icon and name
        // unchanged; methodname changes only when a "method" extra comes back.
        if (result.resultCode == 123) {
            if (methodname == "debit & credit") {
                binding.footer.paymentIcon.setImageResource(R.drawable.ic_debit_card)

            } else if (methodname == "wallet") {
                binding.footer.paymentIcon.setImageResource(R.drawable.ic_wallets)

            } else if (methodname == "upi") {
                binding.footer.paymentIcon.setImageResource(R.drawable.upi)
            } else if (methodname == "Paytm wallet") {
                binding.footer.paymentIcon.setImageResource(R.drawable.paytm_icon)
            } else if (methodname == "Business Payments") {
                binding.footer.paymentIcon.setImageResource(R.drawable.business_payment_logo)
            } else if (methodname == "SODEXO") {
                binding.footer.paymentIcon.setImageResource(R.drawable.plx_logo)
            } else if (methodname == "lanvalor points") {
                binding.footer.paymentIcon.setImageResource(R.drawable.lanvalor_login)
            }
            // pgId is re-read from the session so that later balance checks, order creation and
            // onResume's option fetch use the stored choice. The footer label checks the stored
            // pgname for the one relabelled name and shows methodname otherwise.
            pgId = SessionManager.getString(this@ComboCartActivity, "pgId")?.toIntOrNull()
            if(SessionManager.getString(this@ComboCartActivity, "pgname")=="SODEXO") {
                binding.footer.paymentName.setText("Pluxee");
            }else {
                binding.footer.paymentName.setText(methodname)
            }

        }

        }
        // Observers are registered once here. The dialog methods add further observers to some of
        // the same LiveData objects later.
        authenticateResponses()
        ordersAndPayments(resultLauncher)
    }

    /**
     * Registers the observers for authentication, OTP resend, login, cart clearing, combo updates,
     * cart fetch, payment options, cart header and payment initiation. It also sets the add-item
     * click handler. Loading states show the progress bar. Cart operations also block all touches
     * on the window until a final state clears the block.
     */
    private fun authenticateResponses() {
        autheticateViewModel._authenticate.observe(this@ComboCartActivity) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                    showLoading()
                }

                is BaseResponse.Success -> {
                    stopLoading()
                    // The guard skips processLogin until a mobile number has been entered.
                    // linkMobileNumberDialog also resets this LiveData to null, which reaches the
                    // else branch here.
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

        // OTPDialog adds a second observer on this LiveData, so both can react to one resend
        // response.
        resendOtpViewModel._resendOtp.observe(this@ComboCartActivity) { response ->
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

        // Active only until the first OTP dialog opens, because OTPDialog removes every observer
        // of this activity on _loginResponse before adding its own.
        loginViewModel._loginResponse.observe(this@ComboCartActivity) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                }

                is BaseResponse.Success -> {
                    Analytics.with(this@ComboCartActivity)
                        .track(
                            "initiate_response",
                            Properties()
                                .putValue(
                                    "time",
                                    getCurrentDate()
                                )
                                .putValue(
                                    "response_data",
                                    response.data.toString()
                                )
                                .putValue(
                                    "response_status",
                                    response.data?.statusMessage
                                )
                        )

                    val props = JSONObject()
                    props.put("response_data", response.data.toString())
                    mp?.track("auth_successful", props)

                    // Only this exact server message counts as a wrong code. Any other response
                    // goes to processLogin, which checks the status itself.
                    if (response.data?.statusMessage == "OTP doesn't match. Please try again!!!.") {
                        Toast.makeText(
                            this@ComboCartActivity,
                            "Invalid Otp",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        processLogin(response.data, mobileNumber)
                        response.data?.response?.let {
                            SessionManager.saveString(this@ComboCartActivity, "refercode", it.referCode)
                        }

                        // The device id is saved for every response other than the mismatch
                        // message, even when processLogin reports a failed status.
                        SessionManager.saveString(
                            this@ComboCartActivity,
                            "deviceId",
                            Settings.Secure.getString(
                                contentResolver,
                                Settings.Secure.ANDROID_ID
                            )
                        )
                    }
                }

                is BaseResponse.Error -> {
                    processError(response.msg)
                }

                else -> {

                }
            }
        }
        // Only a success with a true success flag shows the empty-cart overlay. Every other state
        // is ignored.
        cartViewModel._clearCartResponse.observe(this) {
            when (it) {
                is BaseResponse.Success -> {
                    if (it.data?.status?.success == true) {
                        binding.emptyCarLayover.visibility = View.VISIBLE
                    }
                }
                else -> {
                }
            }
        }
        // Loading disables the quantity controls and makes the whole window ignore touches. After
        // a successful update the touch block is not cleared here. processCart triggers a full
        // cart fetch, and the fetch observer clears the block.
        cartViewModel._updateComboCartResponse.observe(this) {
            when (it) {
                is BaseResponse.Loading -> {
                    showLoading()
                    editTextMinus?.isClickable = false
                    editTextPlus?.isClickable = false
                    editTextQuantity?.isClickable = false
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                }
                is BaseResponse.Success -> {
                    editTextMinus?.isClickable = true
                    editTextPlus?.isClickable = true
                    editTextQuantity?.isClickable = true
                    Log.d("Update_cart_status",it.data?.status?.success.toString())
                    // A null success flag is treated as a failure. The window is unblocked and the
                    // spinner stopped, with no toast.
                    if (it.data?.status?.success != null && it.data.status.success) {
                        Log.d("update_cartresponse", it.data.toString())
                        if (it.data != null) {
                            processCart(it.data!!)
                        }
                    } else {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        stopLoading()
                    }
                }
                is BaseResponse.Error -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    stopLoading()
                    editTextMinus?.isClickable = true
                    editTextPlus?.isClickable = true
                    editTextQuantity?.isClickable = true
                    it.msg?.let {
                            it1 -> showToast(it1)
                    }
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
        // Result of the full cart fetch. It blocks touches while loading and unblocks on every
        // final state. A success without comboDetails is shown as an empty cart.
        cartViewModel._updateCartResponseFetchCart.observe(this) { it ->
            when (it) {
                is BaseResponse.Loading -> {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    showLoading()
                }
                is BaseResponse.Success -> {
                    stopLoading()
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    if (it.data?.data?.comboDetails == null) {
                        binding.emptyCarLayover.visibility = View.VISIBLE
                    } else if (it.data != null) {
                        processCartFetchCart(it.data)
                    }
                }
                is BaseResponse.Error -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    stopLoading()
                    it.msg?.let {
                        it1 -> showToast(it1)
                    }
                }
                else -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    stopLoading()
                }
            }
        }
        // Runs only when a machine id is known. It opens the machine's home screen with a minimal
        // machine object carrying just the id. finish() removes the cart from the back stack.
        binding.addItem.setOnClickListener {
            Log.d("crash",machineId.toString())
            mp?.track("add_more_item_clicked")
            machineId?.let {id->
                vendingMachine = RecentVMResponse(id,null,null,null,null,null,null,null)
                val intent = Intent(this@ComboCartActivity, VmHomeActivity::class.java)
                intent.putExtra("MCH_ID", machineId.toString())
                intent.putExtra("object", vendingMachine)
                startActivity(intent)
                finish()
            }

        }
        // Looks up the option whose pgId equals the current one. If none matches, nothing here
        // changes. If one matches, pg_balance is set. For 9, 8 and 1 the active flag, the reason
        // and the balance against totalamount decide the footer and whether the order button is
        // clickable.
        pymoVm._paymentOptionResponse.observe(this) { response ->
            when(response){
                is BaseResponse.Loading -> {

                }
                is BaseResponse.Success -> {

                    response.data?.data?.let { paymentOptions ->
                        paymentOptions.find { it.pgId == pgId }?.let { targetItem ->
                            pg_balance = targetItem.balance
                            Log.d(TAG, "PaymentOptionResponse balance@@@@@@@@@" + targetItem.balance)
                            Log.d(TAG, "PaymentOptionResponse balance@@@@@@@@@ pgId" + pgId.toString())
                            if(pgId ==9 || pgId ==8 || pgId ==1) {
                                Log.d(TAG, "Default pgID: " + pgId.toString())
                                // This repeats the search above, so innerTargetItem is the same
                                // entry as targetItem.
                                val innerTargetItem = paymentOptions.find {
                                    it.pgId == pgId
                                }
                                Log.d(TAG,"targetItem: "+innerTargetItem)
                                innerTargetItem?.apply{
                                    canNotDoPayment = !this.active
                                    // The saved show-balance flag ("0" for this reason, "1"
                                    // otherwise) is read back for pgId 8. There it turns the
                                    // balance line into "Insufficient funds" or hides it.
                                    if(this.reason.equals("BALANCE_REDACTED")){
                                        reasonForPayment = this.reason
                                        SessionManager.saveShowBalance(this@ComboCartActivity,"0")
                                    }else{
                                        SessionManager.saveShowBalance(this@ComboCartActivity,"1")
                                    }
                                    if (canNotDoPayment) {
                                        binding.footer.btnPlaceOrder.setBackgroundColor((Color.GRAY));
                                        binding.footer.btnPlaceOrder.setClickable(false);
                                        reasonForPayment = targetItem.reason
                                        Log.d(TAG,"Set amount from innerTargetItem@@@@@@@@@ "+this.reason)
                                        binding.footer.balance.setText(this.reason)
                                        binding.footer.balance.setVisibility(View.VISIBLE)
                                    } else {
                                        binding.footer.btnPlaceOrder.setBackgroundColor((Color.parseColor("#00B177")))
                                        // Example: balance 50.0 against a total of 120.0 makes the
                                        // footer red and the button unclickable. onResume starts
                                        // this request and the cart fetch together. If this
                                        // response arrives before the cart, totalamount is still
                                        // 0.0 and the button is enabled. processCartFetchCart then
                                        // redraws it.
                                        if ( pg_balance< totalamount) {
                                            binding.footer.btnPlaceOrder.setClickable(false)
                                            if(SessionManager?.getShowBalance(this@ComboCartActivity) == "0" && (this@ComboCartActivity.pgId == 8)) {
                                                binding.footer.balance.setText("Insufficient funds")
                                            }else {
                                                binding.footer.balance.setText("Balance: Rs. " + pg_balance)
                                            }
                                            binding.footer.balance.setVisibility(View.VISIBLE)
                                            binding.footer.balance.setTextColor(Color.RED)
                                            binding.footer.totalAmount.setTextColor(Color.RED)
                                            Log.d(TAG,"Set amount from _paymentOptionResponse if "+pg_balance)
                                        } else {
                                            binding.footer.btnPlaceOrder.setClickable(true)
                                            if(SessionManager?.getShowBalance(this@ComboCartActivity) == "0" && (this@ComboCartActivity.pgId == 8)) {
                                                binding.footer.balance.setVisibility(View.INVISIBLE)
                                            }else {
                                                binding.footer.balance.setVisibility(View.VISIBLE)
                                            }
                                            binding.footer.balance.setTextColor(Color.parseColor("#00B177"))
                                            binding.footer.balance.setText("Balance: Rs. " + pg_balance)
                                            binding.footer.totalAmount.setTextColor(Color.BLACK)
                                            Log.d(TAG,"Set amount from _paymentOptionResponse else "+pg_balance)
                                        }
                                    }
                                }
                            }else{
                                // Matching options for other pgIds always get an enabled green
                                // button. No balance or active check applies to them.
                                binding.footer.totalAmount.setTextColor(Color.BLACK)
                                binding.footer.btnPlaceOrder.setBackgroundColor((Color.parseColor("#00B177")));
                                binding.footer.btnPlaceOrder.setClickable(true)
                            }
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
        // The header value is the machine id as text. It is stored globally and in the session,
        // and makes add-item visible. toIntOrNull leaves machineId null for non-numeric text.
        cartViewModel.cartHeaderResponse.observe(this@ComboCartActivity ) {
            Log.d("machineID_Cart",it)
            BaseApplication.cartVM = it
            binding.addItem.visibility = View.VISIBLE
            machineId = it.toIntOrNull()
            SessionManager.saveSelectedMachine(
                applicationContext,
                it
            )
        }
    // Result of asking the server to start payment for the created order. On success with a
    // redirect URL it opens the account-link screen and closes the cart. On success without one,
    // the screen waits for the socket message. A failure status or error hides the loader and
    // shows the message.
    pymoVm._initiatePaymentResponse.observe(this) { response ->
        when(response) {
            is BaseResponse.Loading -> {
            }
            is BaseResponse.Success -> {
                Analytics.with(this@ComboCartActivity).track("capture_response", Properties().putValue("time",getCurrentDate()).putValue("response_status",response.data?.status?.success.toString()).putValue("response_data",response.data?.data))
                Analytics.with(this@ComboCartActivity).track(
                    "payment_wait",
                    Properties()
                        .putValue("time", getCurrentDate())
                        .putValue("order_id", orderId)
                        .putValue("payment_method", methodname)
                )
                if (response.data?.status?.success == true) {

                    Log.d("Data_sodexo", response.data.toString())

                    if (response.data?.data?.sodexoRedirectOptions?.redirectUrl != null) {
                        val intent =  Intent(this@ComboCartActivity, LinkSudexoActivity::class.java)
                        intent.putExtra("ACCOUNT_LINK",response.data!!.data!!.sodexoRedirectOptions!!.redirectUrl )
                        this@ComboCartActivity.startActivity(intent)
                        finish()
                    }
                } else {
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
    }
    /**
     * Wires order creation and payment-method change. The create-order observer continues the
     * chain into payment initiation. The place-order click starts it. The change-payment click
     * goes through the launcher that init registered.
     */
    private fun ordersAndPayments(resultLauncher: ActivityResultLauncher<Intent>) {
        orderViewModel._createOrderResponse.observe(this@ComboCartActivity) { response ->
            when(response) {
                is BaseResponse.Loading -> {
                }
                is BaseResponse.Success -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    Analytics.with(this@ComboCartActivity)
                        .track(
                            "checkout_response",
                            Properties()
                                .putValue(
                                    "time",
                                    getCurrentDate()
                                )
                                .putValue(
                                    "checkout_response",
                                    response.data

                                )
                        )
                    // Taken before the success check, so a refused order still overwrites orderId.
                    orderId = response.data?.data?.orderId.toString()
                    if (response.data?.status?.success == true) {
                        Log.d("callsuccess","done")
                        // For every pgId except 14, the socket for this order is opened before
                        // payment is initiated. onConnectSuccess and onMessage then drive the
                        // rest. For 14, the order id and amount go into the session and no socket
                        // is opened.
                        if(pgId != 14) {
                           serverUrl=BuildConfig.SOCKET_URL+orderId;
                            WebSocketManager.init(serverUrl, this@ComboCartActivity)
                            WebSocketManager.connect()
                            Log.d("socketConnected","Connect")
                            val initiatePaymentReq = InitiatePaymentRequest(
                                pgId
                            )
                            pymoVm.initiatePayment(response.data!!.data!!.orderId, initiatePaymentReq)
                        }else{
                            SessionManager.saveString(this@ComboCartActivity,"ORDER_ID",response.data!!.data!!.orderId)
                            SessionManager.saveString(this@ComboCartActivity,"AMT",response.data!!.data!!.amount.toString())
                            val initiatePaymentReq = InitiatePaymentRequest(
                                pgId
                            )
                            pymoVm.initiatePayment(response.data!!.data!!.orderId,initiatePaymentReq)
                        }
                    } else {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        binding.loader.visibility = View.GONE
                        binding.footer.btnPlaceOrder.setClickable(true)
                        response.data?.status?.message?.let { showToast(it) }
                    }
                }
                is BaseResponse.Error -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    binding.loader.visibility = View.GONE
                    binding.footer.btnPlaceOrder.setClickable(true)
                    response.msg?.let { showToast(it) }
                }
                else -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
            }
        }
        // The button is disabled at once to stop repeat orders. It is made clickable again by the
        // payment-option observer, by processCartFetchCart or when order creation fails or is
        // refused. The insufficient-balance branch
        // below leaves it disabled.
        binding.footer.btnPlaceOrder.setOnClickListener {
            binding.footer.btnPlaceOrder.setClickable(false);
            SessionManager.saveString(
                this@ComboCartActivity,
                "isApplied",
                "1"
            )
            // pgIds other than 8 and 9 create the order with no client-side balance check. 8 and 9
            // compare pg_balance with totalamount first. A null machineId sends no request.
            if(pgId != 8 && pgId != 9)
            {
                val orderReq = CreateOrderRequest(
                    "regular"
                )
                machineId?.let {
                    orderViewModel.CreateOrder(
                        it,
                        orderReq
                    )
                }
                WebSocketManager.close()
            }
            else
            {
                // Example: balance 100.0 against a total of 100.0 is not less, so the order goes
                // ahead. 99.5 against 100.0 shows the toast.
                if (pg_balance < totalamount) {
                    binding.loader.visibility = View.GONE
                    val toast = Toast.makeText(
                        this@ComboCartActivity,
                        "insufficient balance",
                        Toast.LENGTH_LONG
                    )

                    toast.show()
                } else {
                    binding.loader.visibility = View.VISIBLE
                    val orderReq = CreateOrderRequest(
                        "regular"
                    )
                    machineId?.let {
                        orderViewModel.CreateOrder(
                            it,
                            orderReq
                        )
                    }
                    WebSocketManager.close()
                }
            }
                    // The checkout event is tracked on every click, including clicks refused for
                    // balance.
                    val props = JSONObject()
                    props.put("cartAmount", binding.footer.totalAmount.text.toString())
                    props.put("numberOfItem", binding.noOfItems.text.toString())
                    props.put("pgID", pgId)
                    props.put("vmId", machineId)
                    mp?.track("checkout_initiated", props)
            }
            // Opening PaymentOptionActivity through the launcher sends its result to the callback
            // registered in init. That callback updates methodname, pgId and the footer.
            binding.footer.changePaymentOption.setOnClickListener {
                Analytics.with(this@ComboCartActivity).track(
                    "change_pg_init",
                    Properties()
                        .putValue("time", getCurrentDate())
                )
                val props = JSONObject()
                props.put("currentPgId", pgId)
                mp?.track("change_pg", props)

                val intent = Intent(this@ComboCartActivity, PaymentOptionActivity::class.java)
                resultLauncher?.launch(intent)
            }
    }

    /**
     * Called when the order socket connects. For gateways other than 9, 8 and 1 it opens the
     * in-app checkout with the key stored in the session. It then starts the ping schedule. The
     * checkout is launched in lifecycleScope, whose dispatcher is the main thread, so it can read
     * binding views whatever thread this callback comes on.
     */
    public override fun onConnectSuccess() {
        val activity: Activity = this;
        val checkout = Checkout()
        checkout.setKeyID(SessionManager?.getString(this, "key"))
        Log.d("Connection_success","Success")
        lifecycleScope.launch {
            if(!(pgId ==9 || pgId ==8 || pgId ==1)){
                try {
                    val options = JSONObject()
                    options.put("theme", JSONObject("{color: '#FAE14B'}"));
                    options.put("name", "Vending")
                    options.put("description", "taste of home")
                    options.put(
                        "image",
                        "https://rzp-mobile.s3.amazonaws.com/images/rzp.png"
                    )
                    options.put("currency", "INR")
                    // Amount comes from the footer text set by processCartFetchCart. Example:
                    // "Rs.120.0" gives "120.0", then 120.0 × 100 = 12000.0, the amount in the
                    // currency's smallest unit. Text without "Rs." is parsed whole, and a parse
                    // failure is caught below, so no checkout opens.
                    options.put(
                        "amount",
                        binding.footer.totalAmount.text.toString().trim()
                            .substringAfter("Rs.")
                            .toDouble() * 100
                    )
                    val prefill = JSONObject()
                    prefill.put("email", "info@vending.example")
                    prefill.put("contact", SessionManager?.getPhoneNumber(activity))
                    prefill.put("method", methodname);
                    val notes = JSONObject();
                    notes.put("order_id", orderId);
                    options.put("notes", notes);
                    options.put("prefill", prefill)
                    checkout.open(this@ComboCartActivity, options)
                } catch (e: Exception) {
                    Log.d("razerpay", e.toString())
                    e.printStackTrace()
                }
            }

        }
        // Shutting down the previous executor keeps only one ping loop when the socket reconnects.
        // The first "Ping" goes out after 5 ms and then every 8000 ms.
        pingExecutor?.shutdownNow()
        val executor = Executors.newSingleThreadScheduledExecutor()
        pingExecutor = executor
        executor.scheduleAtFixedRate(
            { WebSocketManager.sendMessage("Ping") },
            5L,
            8000L,
            TimeUnit.MILLISECONDS
        )


    }

    /**
     * Only logs. Closing the socket does not stop the ping executor; only a new connect or
     * onDestroy does.
     */
    public override fun onClose() {
        Log.d("close","Close")

    }

    public override fun onConnectFailed() {
        Log.d("socket_failed","Connection failed ")
    }

    /**
     * Handles text from the order socket. "pong" is only logged. Any other text must be a JSON
     * object with "success" and "message". getString throws JSONException when either is missing,
     * and nothing here catches it.
     */
    public override fun onMessage(text: String?) {
        if(text=="pong")
        {
            Log.d("relpy",text)
        }
        else
        {
            lifecycleScope.launch {
                binding.loader.visibility = View.GONE;
            }
            val obj = JSONObject(text)
            Log.d("callback_socket",obj.toString())
            val status=obj.getString("success");
            val error_msg=obj.getString("message");
            lifecycleScope.launch {
                binding.loader.visibility = View.GONE;
                Analytics.with(this@ComboCartActivity)
                    .track(
                        "payment_response",
                        Properties()
                            .putValue("time", getCurrentDate())
                            .putValue("response_data", obj)
                            .putValue("error_msg", error_msg)
                            .putValue("status_msg", status)
                            .putValue("order_id", orderId)
                    )
            }
            // "success" is read as text, so a JSON true and the string "true" both match. Success
            // opens the waiting screen with the order id, method and footer amount. Anything else
            // opens the failure screen. Both close the socket and finish the cart.
            if(status=="true"){
                val i = Intent(
                    this@ComboCartActivity,
                    WatingActivity::class.java
                );
                i.putExtra("ORDER_ID", orderId)
                i.putExtra("METHOD", methodname)
                WebSocketManager.close()
                i.putExtra("AMT", binding.footer.totalAmount.text.toString())
                startActivity(i)
                finish();
                lifecycleScope.launch {
                    binding.loader.visibility = View.GONE;
                    Analytics.with(this@ComboCartActivity)
                        .track(
                            "payment_response",
                            Properties()
                                .putValue("time", getCurrentDate())
                                .putValue("response_data", obj)
                                .putValue("error_msg", error_msg)
                                .putValue("status_msg", status)
                                .putValue("order_id", orderId)
                        )
                    val props = JSONObject()
                    props.put("response_data",obj)
                    props.put("error_msg", error_msg)
                    props.put("status_msg", status)
                    props.put("order_id", orderId)
                    props.put("amount",binding.footer.totalAmount.text.toString())
                    props.put("method",methodname)
                    mp?.track("payment_successful",props)

                }
            }
            else {
                val props = JSONObject()
                props.put("response_data",obj)
                props.put("error_msg", error_msg)
                props.put("order_id", orderId)
                props.put("amount",binding.footer.totalAmount.text.toString())
                props.put("method",methodname)
                mp?.track("payment_failed",props)

                val i = Intent(
                    this@ComboCartActivity,
                    FailPaymentActivity::class.java
                );
                i.putExtra("ORDER_ID", orderId)
                i.putExtra("METHOD", methodname)
                i.putExtra("AMT", binding.footer.totalAmount.text.toString())
                WebSocketManager.close()
                startActivity(i)
                finish()
            }
        }
    }

    /**
     * Inflates the cart menu, whose clear_cart item onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.cart_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Called with a successful fetch result that holds comboDetails. It fills the product views
     * and computes the totals. For pgId 8 and 9 it also recolours the footer. Example: totalPrice
     * 60.0 with count 2 gives 120.0, shown as "Rs.120.0", the format onConnectSuccess parses. Any
     * exception, such as a null totalPrice hitting !!, is swallowed and the remaining updates are
     * skipped.
     */
    fun processCartFetchCart(data: UpdateCartResponse) {
        Log.d("cart_data", data.toString())
        if (data.status.success) {
            data.data.comboDetails?.let {
                loadDataToList(it)
                try {
                    val cartCount = it.count
                    val amount = it.totalPrice!! * it.count
                    binding.noOfItems.text = cartCount.toString() + " items, in your cart"
                    binding.itemTotalAmount.text = "\u20B9$amount"
                    binding.footer.totalAmount.text = "Rs." + amount
                    totalamount = amount

                    // Colours follow the balance. The button is enabled whenever the option is
                    // allowed, even when pg_balance is below the total. The place-order handler
                    // re-checks the balance and refuses with a toast.
                    if(pgId==9 || pgId==8) {
                        binding.footer.totalAmount.setTextColor(if(pg_balance<totalamount) Color.RED else Color.BLACK)
                        binding.footer.balance.setTextColor(if(pg_balance<totalamount) Color.RED else Color.parseColor("#00B177"))
                        if(canNotDoPayment) {
                            binding.footer.balance.setVisibility(View.VISIBLE)
                            binding.footer.balance.setText(reasonForPayment)
                            binding.footer.btnPlaceOrder.setClickable(false)
                            binding.footer.balance.setTextColor(Color.RED)
                            binding.footer.btnPlaceOrder.setBackgroundColor((Color.GRAY));


                        }  else {

                            binding.footer.balance.setText("Balance Rs. "+ pg_balance)
                            if(SessionManager?.getShowBalance(this) == "0" && (pgId == 8)) {
                                binding.footer.balance.visibility = View.INVISIBLE
                            }else {
                                binding.footer.balance.visibility = View.VISIBLE
                            }
                            binding.footer.btnPlaceOrder.setClickable(true);

                            binding.footer.btnPlaceOrder.setBackgroundColor((Color.parseColor("#00B177")));

                        }
                    }
                    Log.d(TAG,"Set amount from processCartFetchCart  "+pg_balance)

                } catch (e: Exception) {

                }
            }
        } else {
            showToast(data.status.message)
        }
    }

    /**
     * Called after a successful combo update. It writes a plain-number item total and stores the
     * new count in the session. The finally block then always requests the full cart, whose
     * observer redraws the screen and lifts the touch block.
     */
    fun processCart(data: UpdateCartResponse) {
        if (data.status.success) {
            try{
                data.data.comboDetails?.let {
                    val cartCount = it.count
                    val amount = it.totalPrice!! * it.count
                    // This bare number is replaced by the "₹" formatted total once the following
                    // fetch succeeds.
                    binding.itemTotalAmount.text = "" + amount
                    binding.footer.balance.text="Balance Rs ."+pg_balance
                    SessionManager.saveInt(this@ComboCartActivity, "cart_count", cartCount)

                }}catch (e:Exception){

            }finally {
             cartViewModel.performFetchCart()
            }

        } else {
            showToast(data.status.message)
        }
    }

    /**
     * Binds one combo to the product card and sets the quantity listeners. Each listener sends the
     * new absolute count, not a change, to performComboOfferCart. The count comes from this
     * comboDetails, which is rebound on every successful fetch.
     */
    fun loadDataToList(comboDetails: ComboDetails) {
        binding.apply {
            productName.text = comboDetails.name!!
            productPrice.text = "Rs." + comboDetails.totalPrice
            productDescription.setText(comboDetails.description)
            productImage?.loadImage(comboDetails.imageUrl)
            val map = BaseApplication.map
            println(map)
            // Actual price shown struck through across its whole text, next to the offer price.
            val text = StringBuilder().append("Rs.").append(comboDetails.actualPrice).toString()
            val spannableString = SpannableString(text)
            spannableString.setSpan(
                StrikethroughSpan(),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            productMrp.text = spannableString
            productMrp.visibility = View.VISIBLE
            // Inside binding.apply, quantity, addViewLayout, minus and plus are the binding's
            // views, not the activity fields of the same names. A count above zero shows the
            // filled control with the number. Zero shows "ADD" with the minus and plus buttons
            // hidden.
            if (true==(comboDetails.count > 0)) {
                addViewLayout.visibility = View.VISIBLE
                addViewLayout.setBackgroundResource(R.drawable.green_rounded_corner_rectangle)
                quantity.setTextColor(resources.getColor(R.color.white))
                quantity.text = "" + comboDetails.count;
                minus.visibility = View.VISIBLE
                plus.visibility = View.VISIBLE
            } else {
                addViewLayout.setBackgroundResource(R.drawable.greenborder_rectangle)
                quantity.setTextColor(resources.getColor(R.color.colorGreen))
                quantity.text = "ADD"
                minus.visibility = View.INVISIBLE
                plus.visibility = View.INVISIBLE
            }
            // Example: with count 2, tapping the number or plus sends 3 and minus sends 1. With
            // count 0, tapping "ADD" sends 1.
            quantity.setOnClickListener {
                val comboCartRequest = ComboCartRequest(
                    comboDetails.id,
                    (comboDetails.count ?: 0) + 1
                )
                cartViewModel.performComboOfferCart(
                    machineId,
                    comboCartRequest
                )
            }
            minus.setOnClickListener {
                val comboCartRequest = ComboCartRequest(
                    comboDetails.id,
                    (comboDetails.count ?: 0) - 1
                )
                cartViewModel.performComboOfferCart(
                    machineId,
                    comboCartRequest
                )

            }
            plus.setOnClickListener {
                val comboCartRequest = ComboCartRequest(
                    comboDetails.id,
                    (comboDetails.count ?: 0) + 1
                )
                cartViewModel.performComboOfferCart(
                    machineId,
                    comboCartRequest
                )

            }

        }
    }

    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun stopLoading() {
        binding.progressBar.visibility = View.INVISIBLE

    }

    /**
     * clear_cart requests a clear, and only a successful response shows the empty overlay. The
     * toolbar up arrow follows the same route as the back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.clear_cart -> {
                cartViewModel.performClearCart()
                true
            }
            android.R.id.home ->
            {
                onBackPressed()
                true
            }
            else -> {
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
            }
        }
    }
    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Progress bars passed in here belong to the dialog layouts, not to the activity's own
     * progressBar.
     */
    fun showLoadingPopup(progressBar: ProgressBar){
        progressBar.visibility = View.VISIBLE
    }

    fun stopLoadingPopup(progressBar: ProgressBar)
    {
        progressBar.visibility = View.INVISIBLE

    }

    /**
     * super.onBackPressed() runs first, which by default finishes this activity. The flow extra
     * then decides what opens next: "501" opens MainActivity, "0" only finishes, and any other
     * value reopens VmHomeActivity with the stored machine. The mobile-number dialog's Cancel also
     * ends up here.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {

        super.onBackPressed()
        if(flow=="501")
            startActivity(Intent(this,
                MainActivity::class.java))
        else if(flow == "0")
            finish()
        else {
            val intent = Intent(this, VmHomeActivity::class.java)
            intent.putExtra("object", vendingMachine)
            startActivity(intent)
        }

    }

    /**
     * Closes the order socket and stops the ping loop, so neither outlives the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        WebSocketManager.close()
        pingExecutor?.shutdownNow()

    }

    /**
     * Each resume re-fetches the payment option for the stored pgId and the cart. It also shows
     * the mobile-number dialog for guest users. Every branch calls super.onResume() after its
     * fetches. Example: pgId 8 with machineId 12 requests options with "WALLET" for machine 12,
     * then fetches the cart.
     */
    override fun onResume() {
        Log.d(TAG, "onResume Called =" + pgId)
        Log.d(TAG, "onResume Called =" + machineId)
        Log.d(TAG, "onResume Called isGuest=" + SessionManager?.getIsGuest(this@ComboCartActivity))
        // Runs on every resume while the guest flag is set. The visibility flag inside
        // linkMobileNumberDialog stops a second copy while one is showing.
        if (SessionManager?.getIsGuest(this@ComboCartActivity) == true) {
            Log.d(TAG, "onResume Called isGuest=" + SessionManager?.getIsGuest(this@ComboCartActivity))
            linkMobileNumberDialog(SessionManager?.getGoogleId(this@ComboCartActivity).toString())
        }
        if(machineId==null) {
            machineId =
                SessionManager.getSelectedMachine(this)?.toIntOrNull()
        }
        // A null pgId also passes this check, and only the cart is fetched for it because no
        // branch below matches null.
        if(pgId != 0 ) {
            if (machineId != null && machineId != 0) {
                machineId?.let { id ->
                    when(pgId) {
                        9 -> pymoVm.fetchPaymentOption(id,"WALLET_LOYALTY")
                        8 -> pymoVm.fetchPaymentOption(id,"WALLET")
                        1 -> pymoVm.fetchPaymentOption(id,"PAYTM")
                    }
                }
                // For 14 and 2 the balance line is hidden and the "WALLET_LOYALTY" options are
                // requested. Since no option matches these ids in the options observer, that
                // response leaves the footer unchanged.
                if (pgId == 14 || pgId == 2) {
                    binding.footer.balance.visibility = View.GONE
                    machineId?.let {
                        pymoVm.fetchPaymentOption(it, "WALLET_LOYALTY")
                    }
                }
                cartViewModel.performFetchCart()
                super.onResume()
            } else {
                cartViewModel.performFetchCart()
                super.onResume()
            }
        } else  {
            cartViewModel.performFetchCart()
            super.onResume()
        }
    }
    /**
     * Local-time timestamp in the device locale, attached to the analytics events.
     */
    private fun getCurrentDate() : String {
        val c = Calendar.getInstance().time
        val df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        val formattedDate = df.format(c)
        return  formattedDate
    }
    /**
     * Nothing happens here. The screen moves on only when the socket message reaches onMessage.
     */
    override fun onPaymentSuccess(p0: String?) {
    }

    /**
     * Every checkout error code is treated as a cancel. It is tracked with the order id, a toast
     * is shown and the cart closes, which lets onDestroy close the socket.
     */
    override fun onPaymentError(p0: Int, p1: String?) {
        Analytics.with(this@ComboCartActivity)
            .track(
                "payment_cancel",
                Properties()
                    .putValue(
                        "time",
                        getCurrentDate()
                    ).putValue("order_id",orderId).putValue("upi_app","Upi")
            )
        Toast.makeText(this, "Payment canceled ", Toast.LENGTH_SHORT).show()

        finish()
    }

    /**
     * Asks a guest user for a mobile number, then requests authentication with that number and the
     * given Google id. A success leads to processLogin and the OTP dialog. Cancel dismisses and
     * navigates back through onBackPressed.
     */
    private fun linkMobileNumberDialog(googleID: String)
    {
        if(isMobileNumberDialogVisible) {
            return;
        }

        val dialogView =
            layoutInflater.inflate(R.layout.link_mobile_number, null)

        val dialogBuilder = AlertDialog.Builder(this).setView(dialogView)
        mobileNumberDialog = dialogBuilder.create()
        val mobileNumber: TextInputEditText = dialogView.findViewById(
            R.id.mobile_number
        )
        val buttonContinue: MaterialButton = dialogView.findViewById(
            R.id.button_continue
        )
        val buttonCancel: Button = dialogView.findViewById(
            R.id.cancel
        )
        val tvError: TextView = dialogView.findViewById(R.id.error);
        val progressBar : ProgressBar = dialogView.findViewById(R.id.progress_loader);


        buttonCancel.setOnClickListener{
            mobileNumberDialog?.dismiss()
            isMobileNumberDialogVisible = false
            onBackPressed()
        }


        buttonContinue.setOnClickListener {

            // Only the length is checked, so any 10 characters are accepted.
            if(mobileNumber.text.toString().length!=10)
            {
                showToast("Please enter a valid mobile number")
                return@setOnClickListener
            }
            // Inside this listener the local mobileNumber is the input view, while
            // this.mobileNumber is the activity field that processLogin and doResendOtp read.
            this.mobileNumber = mobileNumber.text.toString()
            var requestAuthenticate =  RequestAuthenticate( mobileNumber.text.toString(), googleID.toString())
            var authRequest =  AuthenticateRequest(requestAuthenticate)
            autheticateViewModel.loadAuthenticate(authRequest)
        }

        mobileNumberDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        // Clearing the value first stops LiveData from replaying an earlier authenticate result to
        // the observer added below. The null reaches the else branches of both this observer and
        // the one in authenticateResponses.
        autheticateViewModel._authenticate.value = null
        // A new observer is added on each call. The observer from authenticateResponses also
        // stays, so one success runs processLogin from both. isOtpDialogVisible keeps that to one
        // OTP dialog.
        autheticateViewModel._authenticate.observe(this@ComboCartActivity) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                    showLoadingPopup(progressBar)
                }

                is BaseResponse.Success -> {
                    // Hide loading state and update UI
                    Log.d(TAG, "processLogin########Success")

                    stopLoadingPopup(progressBar)
                    processLogin(response.data)
                }

                is BaseResponse.Error -> {
                    // Hide loading state and show error
                    stopLoadingPopup(progressBar)
                    showToast(response.msg.toString())
                    tvError.text= response.msg.toString()
                }

                else -> {
                    // Handle cases where data is null or unknown
                    stopLoadingPopup(progressBar)
                }
            }
        }
        // Made non-cancelable after showing, so back and outside taps do not close it. Only Cancel
        // or a successful login dismisses it.
        mobileNumberDialog?.show()
        isMobileNumberDialogVisible = true
        mobileNumberDialog?.setCancelable(false);

        // Resets the guard and drops the reference, so the next resume of a guest user can build a
        // fresh dialog.
        mobileNumberDialog?.setOnDismissListener{
            isMobileNumberDialogVisible = false
            mobileNumberDialog = null
        }

    }

    /**
     * The status is compared case-insensitively. On success the request id is stored and the OTP
     * dialog opens for the number in the mobileNumber field. Any other status toasts the status
     * message, which shows "null" when it is absent.
     */
    public fun processLogin(data: Authenticate?) {
        if (data?.status?.lowercase() == "success") {
            mp?.track("auth_requested")
            if (data != null) {
                requestId = data.response.requestId;
                OTPDialog(mobileNumber, data.response.requestId);
            }
        } else {
            showToast(data?.statusMessage.toString())
        }
    }

    /**
     * Shows the 4-digit code dialog and starts the resend countdown. It replaces the login
     * observers with ones bound to this dialog's views. Continue sends the code with the request
     * id passed in here.
     */
    private fun OTPDialog(mobileNumber: String, requestId: String) {
        if(isOtpDialogVisible){
            return
        }
        val dialogView =
            layoutInflater.inflate(R.layout.otp_layout_popup, null)
        val dialogBuilder = AlertDialog.Builder(this).setView(dialogView)

        otpValidationDialog = dialogBuilder.create()
        val editOtp: TextInputEditText = dialogView.findViewById(
            R.id.mobile_number
        )
        val buttonContinue: MaterialButton = dialogView.findViewById(
            R.id.button_continue
        )
        val buttonCancel: Button = dialogView.findViewById(
            R.id.cancel
        )

        val tvError: TextView = dialogView.findViewById(R.id.error);
        val otpdesc: TextView = dialogView.findViewById(R.id.li_product_name);
        val resendOtp: TextView = dialogView.findViewById(R.id.resend_otp);
        val progressBar : ProgressBar = dialogView.findViewById(R.id.progress_loader);


        otpdesc.setText("Enter the 4-digit code sent to your number " + mobileNumber)
        setMessageWithClickableLink(resendOtp,editOtp)

        buttonCancel.setOnClickListener{
            otpValidationDialog?.dismiss()
            isOtpDialogVisible = false

        }

        buttonContinue.setOnClickListener {

            // Only the length is checked: exactly 4 characters go to doLogin, and anything else
            // shows a toast.
            if(editOtp.text!=null && editOtp.text.toString().length==4)
            {
                doLogin(editOtp.text.toString(),mobileNumber,requestId)
            } else {
                showToast("Invalid OTP")
            }
        }

        otpValidationDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        // This observer reports resend errors in the dialog's own error text. The one from
        // authenticateResponses handles the same responses too.
        resendOtpViewModel._resendOtp.observe(this@ComboCartActivity) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                    showLoadingPopup(progressBar)
                }

                is BaseResponse.Success -> {
                    stopLoadingPopup(progressBar)
                    processResendOtp(response.data)
                }

                is BaseResponse.Error -> {
                    stopLoadingPopup(progressBar)
                    processError(response.msg)
                    tvError.text = response.msg.toString()
                }

                else -> {
                    stopLoadingPopup(progressBar)
                    stopLoading()
                }

            }
        }
        // removeObservers drops every observer of this activity on _loginResponse, including the
        // one from authenticateResponses. Without it, both handlers would run for each login
        // response.
        loginViewModel._loginResponse.removeObservers(this@ComboCartActivity)
        loginViewModel._loginResponse.observe(this@ComboCartActivity) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                   showLoadingPopup(progressBar)
                }

                is BaseResponse.Success -> {
                    stopLoadingPopup(progressBar)
                    Analytics.with(this@ComboCartActivity)
                        .track(
                            "initiate_response",
                            Properties()
                                .putValue(
                                    "time",
                                    getCurrentDate()
                                )
                                .putValue(
                                    "response_data",
                                    response.data.toString()
                                )
                                .putValue(
                                    "response_status",
                                    response.data?.statusMessage
                                )
                        )

                    val props = JSONObject()
                    props.put("response_data", response.data.toString())
                    mp?.track("auth_successful", props)

                    if (response.data?.statusMessage == "OTP doesn't match. Please try again!!!.") {
                        Toast.makeText(
                            this@ComboCartActivity,
                            "Invalid Otp",
                            Toast.LENGTH_SHORT
                        ).show()
                       tvError.text = "Invalid Otp"
                    } else {
                        // mobileNumber here is this dialog's parameter, which becomes the saved
                        // phone number on success.
                        processLogin(response.data, mobileNumber)
                        response.data?.response?.let {
                            SessionManager.saveString(this@ComboCartActivity, "refercode", it.referCode)
                        }
                        SessionManager.saveString(
                            this@ComboCartActivity,
                            "deviceId",
                            Settings.Secure.getString(
                                contentResolver,
                                Settings.Secure.ANDROID_ID
                            )
                        )
                    }
                }

                is BaseResponse.Error -> {
                    stopLoadingPopup(progressBar)
                    tvError.text = response.msg.toString()
                }

                else -> {
                    stopLoadingPopup(progressBar)
                }
            }
        }
        // Set before show so that any dismissal resets the guard and drops the reference.
        otpValidationDialog?.setOnDismissListener{
            otpValidationDialog = null
            isOtpDialogVisible = false
        }
        otpValidationDialog?.show()
        isOtpDialogVisible = true
        otpValidationDialog?.setCancelable(false)
    }

    /**
     * Only starts the countdown. The clickable link appears when it finishes.
     */
    fun setMessageWithClickableLink(textView: TextView, edtOtp: TextInputEditText) {

        timerResendOtp(textView, edtOtp)

    }

    /**
     * Counts down 30 s in 1 s ticks. Integer division gives whole seconds, so 29500 ms shows
     * "Resend OTP 29 Sec". On finish the text becomes a clickable "Resend OTP" link that clears
     * the entered code and calls doResendOtp.
     */
    fun timerResendOtp(textView: TextView, editOtp: TextInputEditText) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(data: View) {
                // clear the typed code and request a new one
                editOtp.setText("")
                doResendOtp()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = resources.getColor(R.color.colorGreen)
            }
        }
        val countDownTimer = object : CountDownTimer(30000, 1000) {
            // Shows the remaining seconds until a resend is allowed
            @SuppressLint("SetTextI18n")
            override fun onTick(l: Long) {
                textView.text = "Resend OTP " + l / 1000 + " Sec"
            }

            // Once the timer has finished the text becomes a clickable resend link
            override fun onFinish() {
                val signupText = "Resend OTP"
                val ss = SpannableString(signupText)
                ss.setSpan(
                    clickableSpan,
                    0,
                    signupText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.setText(ss)
                // LinkMovementMethod is what delivers taps to the ClickableSpan. Without it the
                // link text would not react.
                textView.setMovementMethod(LinkMovementMethod.getInstance())
                textView.setHighlightColor(Color.TRANSPARENT)
            }
        }
        countDownTimer.start()

    }

    /**
     * Needs the device id and FCM token from the session. If either is null it only logs and
     * returns, so no request is sent and the dialog stays open. The selected cart id goes along so
     * the login request is tied to the current cart.
     */
    public fun doLogin(editOtp: String, mobileNumber: String, requestId: String) {
        val deviceId = SessionManager?.getDeviceID(this)
        val token = SessionManager?.getFCMToken(applicationContext)
        if (deviceId == null) {
            Log.e("OTPActivity", "Device ID is null")
            return
        }

        if (token == null) {
            Log.e("OTPActivity", "FCM Token is null")
            return
        }


        val request = RequestLogin(
            mobileNumber,
            requestId,
            editOtp,
            token,
            "Android",
            deviceId.toString()
        )
        val loginRequest = LoginRequest(
            request
        )
        val cartId = SessionManager.getSelectedCart(applicationContext)
        loginViewModel.performLoginWithCart(loginRequest, cartId)
        mp?.track("login_requested")

    }

    /**
     * On a success status it saves the JWT, phone number and user id, and identifies the user id
     * in Mixpanel. It then dismisses both dialogs, which resets their visibility flags, and shows
     * the success dialog. Any other status goes to processError.
     */
    public fun processLogin(data: LoginResponse?, mobileNumber: String) {
        if (data?.status?.lowercase() == "success") {
            SessionManager.saveJWTToken(
                applicationContext,
                data!!.response.jwt
            )
            SessionManager.savePhoneNumber(applicationContext, mobileNumber)
            SessionManager.saveUserID(applicationContext, data!!.response.userId)
            var userIdInString = data!!.response.userId.toString()
            Log.d(TAG, "userID in String is = " + userIdInString)
            MixpanelSingleton.getInstance(this).identify(userIdInString);
            mobileNumberDialog?.dismiss()
            otpValidationDialog?.dismiss()
            showSuccessDialog()

    }
    else {
        processError(data?.statusMessage)
    }
}
    /**
     * The guest flag is cleared before the restart so that the new instance's onResume does not
     * show the mobile-number dialog again. Passing 0, 0 to overridePendingTransition removes the
     * close and open animations.
     */
    private fun refreshWithoutAnimation() {
        SessionManager.saveIsGuest(this@ComboCartActivity,false)
        this.finish();
        this.overridePendingTransition(0, 0);
        this.startActivity(this.intent);
        this.overridePendingTransition(0, 0);
    }

    /**
     * Prefixes the message with "Error:", which shows "Error:null" for a null message, and tracks
     * it as an auth error.
     */
    public fun processError(msg: String?) {
        showToast("Error:"+msg)
        val props = JSONObject()
        props.put("error", msg)
        mp?.track("auth_error", props)

    }

    /**
     * Uses the mobileNumber and requestId fields, which processLogin and processResendOtp keep
     * current.
     */
    public fun doResendOtp() {
        var requestResentOtp = RequestResentOtp(mobileNumber, requestId)
        var resendOTPRequest = ResentOTPRequest(requestResentOtp)

        resendOtpViewModel.loadResendOtp(resendOTPRequest)
        mp?.track("auth_otp_resend")

    }

    /**
     * The status check is case-insensitive. The stored request id is replaced only when the
     * response says the code was sent. A failed status goes to processError.
     */
    public fun processResendOtp(data: ResendOTPResponse?) {

        if (data?.status?.lowercase() == "success") {
            if (data!!.response.otpSent.lowercase() == "true") {
                requestId = data!!.response.requestId
            }
        } else {
            processError(data?.statusMessage)
        }
    }

    /**
     * Shown after a successful login. It cannot be cancelled, and its button closes any open
     * dialogs and restarts the activity with the guest flag cleared.
     */
    private fun showSuccessDialog() {
        val dialogView =
            layoutInflater.inflate(R.layout.succesful_layout, null)
        val dialogBuilder = AlertDialog.Builder(this).setView(dialogView)

        val dialog = dialogBuilder.create()
        val buttonCancel: Button = dialogView.findViewById(
            R.id.cancel
        )
        buttonCancel.setOnClickListener{
                mobileNumberDialog?.dismiss()
                otpValidationDialog?.dismiss()
            refreshWithoutAnimation()
            dialog.dismiss()

        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.show()
        dialog.setCancelable(false)


    }
}
