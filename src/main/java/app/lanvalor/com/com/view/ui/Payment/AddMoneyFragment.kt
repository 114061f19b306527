/*
 * Runs a wallet top-up from a bottom sheet. The user builds an amount with quick-add buttons or by
 * typing, and picks a payment method. Tapping pay replaces the cart with one recharge entry,
 * creates a "recharge" order, asks the payment-option view model to initiate payment, and opens a
 * web socket addressed by the new order id. Once the socket connects, Razorpay Checkout is opened
 * and the socket is pinged on a timer. A socket message whose success field is "true" ends the
 * flow. State passed between these stages lives in fields: amount, pgId and methodname feed the
 * order and checkout, orderId and amountFinal come back from order creation, and cartItem from the
 * initial cart fetch.
 */
package app.lanvalor.com.com.view.ui.Payment

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import app.lanvalor.com.BuildConfig
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Request.CreateOrderRequest
import app.lanvalor.com.com.model.Request.InitiatePaymentRequest
import app.lanvalor.com.com.model.Request.UpdateCartRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.utils.MessageListener
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.utils.WebSocketManager
import app.lanvalor.com.com.view.ui.orders.TagOrderActivtiy
import app.lanvalor.com.com.view.viewmodel.CartViewModel
import app.lanvalor.com.com.view.viewmodel.OrderViewModel
import app.lanvalor.com.com.view.viewmodel.PaymentOptionViewModel
import app.lanvalor.com.databinding.FragmentAddmoneyBinding

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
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
 * Implements MessageListener for the socket callbacks, ClearCartDailog.onClick for the clear-cart
 * confirmation, and PaymentResultListener, whose two callbacks here have empty bodies.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AddMoneyFragment : Hilt_AddMoneyFragment(), MessageListener, ClearCartDailog.onClick,
    PaymentResultListener {

    private lateinit var binding: FragmentAddmoneyBinding
    /**
     * Number of entries in the current cart, set by the fetch-cart observer: the item list size,
     * or 1 when only combo details are present. Any non-zero value makes pay open the clear-cart
     * dialog instead of updating the cart directly.
     */
    var cartItem = 0
    /**
     * Mixpanel instance used for the recharge_initiated, Recharge_failed and Recharge_successful
     * events.
     */
    val mp: MixpanelAPI = MixpanelSingleton.getInstance(context)

    private val cartViewModel by viewModels<CartViewModel>()
    /**
     * Rupee amount the user chose. Quick-add buttons add to it, and the text watcher overwrites it
     * with the parsed field text. It is compared against the 10000 cap on pay and reported in
     * recharge_done.
     */
    private var amount = 0
    /**
     * Amount returned in the create-order response. Checkout is charged this value times 100.
     */
    private var amountFinal = 0.0
    private val viewmodel by viewModels<OrderViewModel>()
    /**
     * Gateway id kept as text, replaced by the result from PaymentOptionActivity. It is parsed to
     * Int for initiatePayment, and the value "9" skips opening checkout.
     */
    private var pgId = "2"
    private val pymoVm by viewModels<PaymentOptionViewModel>()
    /**
     * Empty until order creation succeeds. It is then used in the socket URL, the analytics events
     * and the checkout notes.
     */
    var orderId: String = ""

    /**
     * Cleared and refilled with a single UpdateCartRequest, built from 100 and the entered amount,
     * before each cart update from the pay button.
     */
    public val list: MutableList<UpdateCartRequest> = mutableListOf()
    private var methodname: String = ""
    /**
     * Holds the ping timer so that it can be shut down when a new connection starts or when the
     * socket closes.
     */
    private var pingExecutor: ScheduledExecutorService? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentAddmoneyBinding.inflate(layoutInflater, container, false)
        methodname = SessionManager.getString(requireContext(), "pgname").toString()

        Analytics.with(requireContext())
            .track("recharge_pg",
                Properties()
                    .putValue("time", getCurrentDateInformate())
                    .putValue("pg_id", 2)
            )

        // These three session method names are shown, and prefilled in checkout, as "upi".
        if (methodname == "lanvalor points") {
            methodname = "upi"
        } else if (methodname == "Business Payments") {
            methodname = "upi"
        } else if (methodname == "SODEXO") {
            methodname = "upi"
        }

        // Any other method name keeps the icon set by the layout.
        if (methodname == "upi") {
            binding.paymentIcon.setImageResource(R.drawable.upi)
        } else if (methodname == "wallet") {
            binding.paymentIcon.setImageResource(R.drawable.ic_wallets)
        } else if (methodname == "debit & credit") {
            binding.paymentIcon.setImageResource(R.drawable.ic_debit_card)
        }

        binding.paymentName.setText(methodname)


        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.DialogCustomTheme
    }

    /**
     * Formats the current local time as year/month/day hours:minutes:seconds in the default
     * locale. The result is the "time" property on analytics events.
     */
    private fun getCurrentDateInformate(): String {
        val currentDate = Calendar.getInstance().getTime()
        val dateFormat = SimpleDateFormat(
            "yyyy/MM/dd HH:mm:ss",
            Locale.getDefault())
        val strDate = dateFormat.format(Date())
        return strDate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered in onViewCreated, before the fragment is started, as the Activity Result API
        // requires. Result code 123 carries the "method" and "pgId" extras. A missing extra
        // becomes the text "null" through toString on a null value.
        val requestMethod = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 123) {
                val data: Intent? = it.data
                Analytics.with(requireContext())
                    .track("recharge_pg",
                        Properties()
                            .putValue("time", getCurrentDateInformate())
                            .putValue("pg_id", 2)
                    )
                methodname = data?.getStringExtra("method").toString()
                if(methodname == "upi"){
                    binding.paymentIcon.setImageResource(R.drawable.upi)
                }else if(methodname == "wallet"){
                    binding.paymentIcon.setImageResource(R.drawable.ic_wallets)
                }else if(methodname == "debit & credit"){
                    binding.paymentIcon.setImageResource(R.drawable.ic_debit_card)
                }
                pgId  = data?.getStringExtra("pgId").toString()
                binding.paymentName.setText(methodname)
                pgId?.let { it1 -> showToast(it1) }
            }
        }


        // The event and the field lock happen before the empty-text check, so they also apply when
        // nothing was entered.
        binding.pay.setOnClickListener {
            val eventData = JSONObject()
            eventData.put("confirm_amount", binding.totalAmount.text.toString())
            mp.track("recharge_initiated", eventData)

            binding.totalAmount.isEnabled = false
            //create order
            if (binding.totalAmount.text.length > 0) {
                // The dialog receives the typed amount text. Its confirm callback continues
                // through the same cart update and observer as the direct path below.
                if (cartItem != 0) {
                    val response =
                        ClearCartDailog(binding.totalAmount.text.toString())
                    response.show(
                        childFragmentManager, "Clear Cart"
                    )
                } else {
                    // For example, 10000 proceeds and 10050 only shows the toast.
                    if (amount <= 10000) {
                        // Stops repeat submits while the request is in flight. The pay button is
                        // made clickable again on an Error from the cart update or order creation,
                        // or when the cart update comes back unsuccessful.
                        binding.pay.isClickable = false
                        // Closes the manager's socket before the new order is created. The
                        // observer later calls init and connect for the new order id.
                        WebSocketManager.close()
                        list.clear()
                        list.add(UpdateCartRequest(100, binding.totalAmount.text.toString().toInt()))
                        Analytics.with(requireContext())
                            .track("recharge_select",
                                Properties().putValue("recharge_select", binding.totalAmount.text.toString()))
                        // The reply arrives in the _updateCartResponse observer, and success there
                        // leads to CreateOrder.
                        cartViewModel.performUpdateCart(requireActivity(), -1, list)
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Cannot recharge more then Rs.10000",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

        }

        //Change payment methods
        binding.changeMethod.setOnClickListener {
            // The result comes back through requestMethod above, where code 123 updates methodname
            // and pgId.
            val intent = Intent(requireActivity(), PaymentOptionActivity::class.java)
            intent.putExtra("flow", 5)
            intent.putExtra("FROM", "AddMoney")
            requestMethod.launch(intent)
        }

        //put different amount
        binding.fifty.setOnClickListener {
            // Taps accumulate. From 0, tapping 50 and then 100 gives 150. setText also fires the
            // text watcher, which parses the same value back into amount.
            amount += 50
            binding.totalAmount.setText(amount.toString())
        }

        binding.hundred.setOnClickListener {
            amount += 100
            binding.totalAmount.setText(amount.toString())
        }

        binding.twoHundred.setOnClickListener {
            amount += 200
            binding.totalAmount.setText(amount.toString())
        }

        binding.five.setOnClickListener {
            amount += 500
            binding.totalAmount.setText(amount.toString())
        }

        binding.totalAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button label follows the field text exactly. Only non-empty text is parsed,
                // so clearing the field keeps the last value. Deleting "150" one character at a
                // time leaves amount at 1.
                binding.pay.setText("Proceed to add ₹" + s.toString())
                if (!s?.toString().equals("")) {
                    amount = s.toString().toInt()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Fetches the cart so that cartItem is known before pay is tapped. The reply arrives in
        // _updateCartResponseFetchCart.
        cartViewModel.performFetchCart()

        observeViewModel()


    }

    private fun observeViewModel() {
        // Loading blocks touches on the whole activity window. Every other outcome unblocks it
        // through stopLoading.
        viewmodel._createOrderResponse.observe(viewLifecycleOwner, Observer {
            when (it) {
                is BaseResponse.Loading -> {
                    showLoading()
                }

                is BaseResponse.Success -> {
                    stopLoading()
                    it.data.let {
                        // On success, the order id and amount are stored first, because
                        // initiatePayment, the analytics event, the socket URL and
                        // onConnectSuccess all read them. The !! operators throw if the response
                        // omits those fields.
                        if (it?.status?.success == true) {
                            orderId = it.data.orderId!!
                            Log.d("orderID", it.data.orderId!!)
                            Log.d("amount", it.data.amount.toString())
                            amountFinal = it.data.amount!!
                            pymoVm.initiatePayment(it.data.orderId!!, InitiatePaymentRequest(pgId.toInt()))

                            Analytics.with(requireContext())
                                .track("payment_wait",
                                    Properties()
                                        .putValue("time", getCurrentDateInformate())
                                        .putValue("order_id", orderId)
                                        .putValue("method_name", methodname)
                                )

                            val socketURL =
                                BuildConfig.SOCKET_URL + orderId

                            Log.d("socket", socketURL)
                            // This fragment is registered as the socket listener, so
                            // onConnectSuccess, onMessage and onClose continue the flow.
                            WebSocketManager.init(socketURL, this)
                            WebSocketManager.connect()
                        } else {
                            it?.status?.message?.let { showToast(it) }
                        }
                    }
                }

                is BaseResponse.Error -> {
                    stopLoading()
                    binding.pay.isClickable = true
                    it.msg?.let { showToast(it) }
                }

                else -> {
                    stopLoading()
                }
            }
        })

        // Answers the fetch started in onViewCreated. An item list wins over combo details when
        // both are present.
        cartViewModel._updateCartResponseFetchCart.observe(viewLifecycleOwner) {
            when (it) {
                is BaseResponse.Loading -> {}
                is BaseResponse.Error -> {
                    val eventData = JSONObject()
                    eventData.put("message", it.msg)
                    mp.track("Recharge_failed", eventData)

                    it.msg?.let { it1 -> showToast(it1) }
                }

                is BaseResponse.Success -> {
                    if (it.data?.data?.items != null) {
                        var size = it.data.data.items.size
                        cartItem = size
                    } else if (it.data?.data?.comboDetails != null) {
                        cartItem = 1
                    } else {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        //update cart response
        cartViewModel._updateCartResponse.observe(viewLifecycleOwner) {
            // Only a successful status moves on to order creation. The Error branch and an
            // unsuccessful status re-enable pay.
            when (it) {
                is BaseResponse.Loading -> {}

                is BaseResponse.Error -> {
                    binding.pay.isClickable = true
                    it.msg?.let { message -> showToast(message) }
                }

                is BaseResponse.Success -> {
                    if (it.data?.status?.success == true)
                        viewmodel.CreateOrder(-1, CreateOrderRequest("recharge"))
                    else {
                        binding.pay.isClickable = true
                        it.data?.status?.message?.let { message -> showToast(message) }
                    }
                }
            }
        }
    }

    /**
     * The recharge outcome is read from socket messages in onMessage, not from these checkout
     * callbacks.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?) {
    }
    override fun onPaymentError(code: Int, response: String?) {
    }

    /**
     * Checkout uses the key stored in the session. Work touching the activity runs in
     * lifecycleScope, which dispatches on the main thread. When pgId is "9", no checkout is
     * opened, but the ping timer still starts.
     */
    override fun onConnectSuccess() {
        val co = Checkout()
        co.setKeyID(SessionManager.getString(requireContext(), "key"))
        lifecycleScope.launch {
            try {
                Log.d("pg", pgId)
                if (pgId != "9") {
                    val options = JSONObject()
                    val theme = JSONObject("{color: '#FAE14B'}")
                    options.put("theme", theme)
                    options.put("name", "Spice Market")
                    options.put("description", "taste of home")
                    options.put("image", "https://rzp-mobile.s3.amazonaws.com/images/rzp.png")
                    options.put("currency", "INR")
                    // amountFinal is turned into text, anything up to "Rs." is dropped, and the
                    // rest is parsed back. With no "Rs." present, substringAfter returns the whole
                    // string. For example, 150.0 becomes "150.0", then 15000.0, the amount in
                    // paise.
                    options.put("amount",amountFinal.toString().trim().substringAfter("Rs.").toDouble() * 100)

                    val preFill = JSONObject()
                    preFill.put("email", "info@spice-market.example")
                    preFill.put("contact", SessionManager.getPhoneNumber(requireContext()))
                    // Prefills the chosen method so that checkout opens on it. The order id goes
                    // into notes.
                    preFill.put("method", methodname)

                    val notes = JSONObject()
                    notes.put("order_id", orderId)
                    options.put("notes", notes)

                    options.put("prefill", preFill)

                    co.open(requireActivity(), options)
                    dismiss()
                }
            } catch (e: Exception) {
                Log.d("razerpay",e.toString())
                e.printStackTrace()
            }
        }

        // Any previous timer is stopped first so that reconnects do not stack timers. On its own
        // thread, the first ping is sent after 5 ms and then every 8000 ms until onClose.
        pingExecutor?.shutdownNow()
        val executor = Executors.newSingleThreadScheduledExecutor()
        pingExecutor = executor
        executor.scheduleAtFixedRate({
            WebSocketManager.sendMessage("Ping")
        }, 5, 8000, TimeUnit.MILLISECONDS)
    }

    /**
     * A failed connection is only logged, and no retry is made here.
     */
    override fun onConnectFailed() {
        lifecycleScope.launch {
            Log.d("error_socket", "failed connection")
        }
    }

    /**
     * Stops the ping timer before showing the toast. The toast runs on lifecycleScope because this
     * callback may arrive off the main thread.
     */
    override fun onClose() {
        pingExecutor?.shutdownNow()
        pingExecutor = null
        lifecycleScope.launch {
            Log.d("error_socket", "close")
            Toast.makeText(requireContext(), "Connection close", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * "pong" replies to the pings are only logged. Any other text is parsed as a JSON object, and
     * its success and message fields are read as strings.
     */
    override fun onMessage(text: String) {
        if(text == "pong"){
            Log.d("pong","pong")
        }else {
            val omg = JSONObject(text)
            Log.d("socket", omg.toString())
            val status = omg.getString("success")
            val msg = omg.getString("message")

            lifecycleScope.launch {
                Analytics.with(requireContext())
                    .track("payment_response",
                        Properties()
                            .putValue("time", getCurrentDateInformate())
                            .putValue("response_data", omg)
                            .putValue("error_msg", msg)
                            .putValue("status_msg", status)
                            .putValue("order_id", orderId)
                    )
            }


            // Only the exact string "true" finishes the recharge. Any other status is reported in
            // payment_response and nothing else happens.
            if (status.equals("true")) {
                lifecycleScope.launch {
                    Analytics.with(requireContext())
                        .track("recharge_done",
                            Properties()
                                .putValue("time", getCurrentDateInformate())
                                .putValue("rehcarge_value", amount)
                        )
                }

                val properties = JSONObject()
                properties.put("order_id", orderId)
                properties.put("time", getCurrentDateInformate())
                properties.put("response_data", omg)
                properties.put("error_msg", msg)
                properties.put("status_msg", status)
                mp.track("Recharge_successful", properties)
                // When opened from the balance bottom sheet, TagOrderActivtiy is brought back with
                // a request to reopen that sheet. CLEAR_TOP with SINGLE_TOP reuses an existing
                // instance in the task and finishes the activities above it. Returning early when
                // the fragment is detached also skips the dismiss below.
                if (arguments?.getString("SOURCE_FLOW") == "BOTTOM_SHEET") {
                    // requireContext and startActivity need the fragment attached to a host.
                    if (!isAdded) {
                        return
                    }
                    val intent = Intent(requireContext(), TagOrderActivtiy::class.java).apply {
                        putExtra("REOPEN_BALANCE_SHEET", true)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                    startActivity(intent)
                }
                // Allows state loss because the socket message can arrive after the host has saved
                // its state.
                dismissAllowingStateLoss()
            }
        }
    }

    fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    //showdialog
    private fun showDialog(amount: String) {
        // Builds a non-cancelable dialog from the recharge_done layout that shows the given
        // amount. The OK button closes it.
        val dialog = activity?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.recharge_done)
        val text = dialog?.findViewById(R.id.rechage_amount) as TextView
        text.text = "Recharge done of amount Rs. " + amount
        val okButton = dialog.findViewById(R.id.confirm_button) as Button
        okButton.setOnClickListener {
            dialog.dismiss()
        }
        if (dialog != null) {
            dialog.show()
        }
    }

    /**
     * Makes the whole activity window ignore touches, not just this sheet. stopLoading or
     * onDismiss clears the flag.
     */
    fun showLoading() {
        requireActivity().window
            .setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        binding.progressBar.visibility = View.VISIBLE
    }

    fun stopLoading() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Called when the user confirms the clear-cart dialog. The update reply goes through the same
     * _updateCartResponse observer, so success still creates the recharge order.
     */
    override fun confirm(list2: List<UpdateCartRequest>) {
        cartViewModel.performUpdateCart(requireActivity(), -1, list2);
    }

    /**
     * Clears the touch block so that the activity stays usable if the sheet closes while loading
     * is shown.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
