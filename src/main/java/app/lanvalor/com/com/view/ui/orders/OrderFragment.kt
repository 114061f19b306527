/*
 * Shows the signed-in user's orders split into an active list and a past list, and for guest users
 * runs a phone-number linking flow of authenticate, OTP and login inside dialogs. onCreateView
 * wires the adapters, back handling and the LiveData observers, then every onResume fetches the
 * cart and order history and, for a guest, opens the mobile-number dialog. The linking steps share
 * the mobileNumber and requestId fields: the number is typed first, processLogin(Authenticate)
 * then sets requestId and opens the OTP dialog, and doLogin sends both. A successful login ends in
 * a success dialog that clears the guest flag and recreates this destination, so it reloads as a
 * linked user.
 */
package app.lanvalor.com.com.view.ui.orders

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Authenticate
import app.lanvalor.com.com.model.Request.AuthenticateRequest
import app.lanvalor.com.com.model.Request.LoginRequest
import app.lanvalor.com.com.model.Request.OrderHistoryRequest
import app.lanvalor.com.com.model.Request.RequestAuthenticate
import app.lanvalor.com.com.model.Request.RequestLogin
import app.lanvalor.com.com.model.Request.RequestResentOtp
import app.lanvalor.com.com.model.Request.ResentOTPRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.OrderHistoryResponse
import app.lanvalor.com.com.model.Response.LoginResponse
import app.lanvalor.com.com.model.Response.ResendOTPResponse
import app.lanvalor.com.com.model.Response.ResponseOrderHistory
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.VmHome.PostOderActivity
import app.lanvalor.com.com.view.ui.orders.Adapter.ActiveOrderAdapter
import app.lanvalor.com.com.view.ui.orders.Adapter.PastOrderAdapter
import app.lanvalor.com.com.view.viewmodel.AuthenticateViewModel
import app.lanvalor.com.com.view.viewmodel.CartViewModel
import app.lanvalor.com.com.view.viewmodel.LoginViewModel
import app.lanvalor.com.com.view.viewmodel.OrderViewModel
import app.lanvalor.com.com.view.viewmodel.ResendOtpViewModel
import app.lanvalor.com.databinding.FragmentOrderBinding

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Serves as the row click listener for both order adapters, so pickorder, orderDetail and onclick
 * are all reached from list items.
 */
@AndroidEntryPoint(Fragment::class)
class OrderFragment : Hilt_OrderFragment(), PastOrderAdapter.onclick, ActiveOrderAdapter.onclick {

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter below throws if it
     * is read outside that window, for example by an observer callback after the view is gone.
     */
    private var _binding: FragmentOrderBinding? = null

    private val binding get() = _binding!!

    /**
     * Cleared on each SUCCESS order response and refilled by loadOrderHistory. Each list is
     * submitted as a fresh copy, so clearing it later does not change what an adapter already
     * holds.
     */
    val prePlacedOrderList = mutableListOf<ResponseOrderHistory>()
    val completedOrderList = mutableListOf<ResponseOrderHistory>()

    lateinit var adapter: ActiveOrderAdapter
    lateinit var orderHistory: PastOrderAdapter
    private val viewmodel: OrderViewModel by viewModels()
    var itemcount = 0
    private val cartViewModel: CartViewModel by viewModels()
    /**
     * Holds the number typed in the linking dialog. The login observers and doResendOtp read it,
     * and onCreateView resets it to an empty string.
     */
    private lateinit var mobileNumber: String
    /**
     * Set by processLogin(Authenticate) and replaced by processResendOtp. Because it is lateinit,
     * calling doResendOtp before the first successful authenticate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestId: String
    /**
     * Registered in onCreateView and used only by orderDetail, so a result from the order detail
     * screen can trigger a refresh.
     */
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    /**
     * The Mixpanel instance that receives every event this fragment tracks, apart from the
     * identify call in processLogin(LoginResponse).
     */
    private val mp: MixpanelAPI = MixpanelSingleton.getInstance(activity)

    /**
     * Each dialog reference is cleared by that dialog's dismiss listener. After that, the ?.
     * dismiss calls elsewhere do nothing.
     */
    private var mobileNumberDialog: AlertDialog? = null
    private var otpValidationDialog: AlertDialog? = null
    /**
     * These flags stop a second copy of a dialog from opening. onResume also checks
     * isOtpDialogVisible, so returning to the screen during OTP entry does not reopen the number
     * dialog.
     */
    private var isOtpDialogVisible = false
    private var isMobileNumberDialogVisible = false

    private val TAG = "OrderFragment"


    private val loginViewModel: LoginViewModel by viewModels()
    private val autheticateViewModel: AuthenticateViewModel by viewModels()
    private val resendOtpViewModel: ResendOtpViewModel by viewModels()


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as AppCompatActivity).supportActionBar?.subtitle = ""
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Resets the number so the login and resend paths see an empty string until the linking
        // dialog stores a real one.
        mobileNumber = ""

        mp.track("past_order_page_opened");

        // The callback's owner is the view, so it is removed when this view is destroyed. Back
        // pops to home and keeps home on the stack.
        val callback =
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // Handle the back button event
                findNavController().popBackStack(R.id.home, false)
                (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(
                    false
                )
            }
        _binding = FragmentOrderBinding.inflate(layoutInflater, container, false)
        val root: View = binding.root
        // Both adapters must be assigned before observerView runs, because loadOrderHistory
        // submits lists to them.
        adapter = ActiveOrderAdapter(this, activity as AppCompatActivity)

        orderHistory = PastOrderAdapter(this, activity as AppCompatActivity)
        binding.orderHistroy.adapter = orderHistory
        binding.activeRv.adapter = adapter
        observerView()
        binding.pickOrder.setOnClickListener {
            findNavController().popBackStack(R.id.home, false)
        }
        // Only result code 123 from the launched activity recreates this destination. Any other
        // code, including a cancelled result, leaves the screen as it is.
        startForResult =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == 123) {
                    refreshCurrentFragment()
                }
            }
        handleToolbarButton()
        callback.isEnabled = true
        return root
    }

    /**
     * The provider is tied to viewLifecycleOwner at RESUMED, so it is active only while this view
     * is resumed. It adds no menu items. The up arrow pops to home the same way back does, and
     * returning false for any other item leaves it to other handlers.
     */
    private fun handleToolbarButton() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        Log.d("ProfileFragment", "onMenuItemSelected: ")
                        findNavController().popBackStack(R.id.home, false)
                        return true
                    }
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    /**
     * Registers the base observers for resend OTP, authenticate, login and order history. The
     * dialogs add their own resend and authenticate observers later. OTPDialog replaces the login
     * observer added here.
     */
    private fun observerView() {
        resendOtpViewModel._resendOtp.observe(viewLifecycleOwner) { response ->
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

        // Setting the value to null first means a response kept from an earlier view is not
        // replayed into processLogin. The new observer receives null instead, which falls to the
        // else branch and only hides the progress bar.
        autheticateViewModel._authenticate.value = null
        autheticateViewModel._authenticate.observe(viewLifecycleOwner) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                    showLoading()
                }
                is BaseResponse.Success -> {
                    Log.d(TAG, "processLogin########Success")
                    stopLoading()
                    processLogin(response.data)
                }
                is BaseResponse.Error -> {
                    showToast(response.msg.toString())
                }
                else -> {
                    stopLoading()
                }
            }
        }

        // Loading is ignored here, because the OTP dialog shows its own progress for login.
        loginViewModel._loginResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                }
                is BaseResponse.Success -> {
                    val analytics = Analytics.with(activity as AppCompatActivity)
                    analytics.track(
                        "initiate_response",
                        Properties()
                            .putValue(
                                "time",
                                getCurrentDate()
                            )
                            .putValue("response_data", loginSummary(response.data))
                            .putValue("response_status", response.data?.statusMessage)
                    )
                    val jsonObject = JSONObject()
                    jsonObject.put("response_data", loginSummary(response.data))
                    mp.track("auth_successful", jsonObject)

                    // The message is compared exactly. A failed login with any other message, for
                    // example status FAILED with "Server busy", still reaches processLogin, which
                    // reports it through processError as "Error:Server busy".
                    if (response.data?.statusMessage == "OTP doesn't match. Please try again!!!.") {
                        Toast.makeText(activity, "Invalid Otp", Toast.LENGTH_SHORT).show()
                    } else {

                        processLogin(response.data, mobileNumber)

                        response.data?.let { loginResponse ->
                            loginResponse.response?.let { response ->
                                SessionManager.saveString(
                                    activity as AppCompatActivity,
                                    "refercode",
                                    response.referCode
                                )
                            }
                        }
                        // Stores the platform ANDROID_ID under the "deviceId" key in this branch,
                        // whatever the login status.
                        SessionManager.saveString(
                            activity as AppCompatActivity,
                            "deviceId",
                            Settings.Secure.getString(
                                context?.contentResolver,
                                Settings.Secure.ANDROID_ID
                            )
                        )
                    }
                }
                is BaseResponse.Error -> {
                    processError(response.msg)
                }
            }
        }
        // Only a response whose status is exactly "SUCCESS" replaces the lists. Any other status
        // keeps the previous lists on screen.
        viewmodel._orderResponse.observe(viewLifecycleOwner) { orders ->
            when (orders) {
                is BaseResponse.Loading -> {
                    showLoading()
                }
                is BaseResponse.Success -> {
                    orders.data?.let {
                        if (it.status == "SUCCESS") {
                            prePlacedOrderList.clear()
                            completedOrderList.clear()
                            // lifecycleScope dispatches on Main.immediate. Launched from this
                            // main-thread observer, the body normally runs at once, before
                            // stopLoading below, and it is cancelled if the fragment is destroyed
                            // first.
                            lifecycleScope.launch {
                                loadOrderHistory(orders, this@OrderFragment)
                            }
                        }
                    }
                    stopLoading()
                }
                is BaseResponse.Error -> {
                    Toast.makeText(requireContext(), orders.msg, Toast.LENGTH_SHORT).show()
                }
                else -> {
                    stopLoading()
                }
            }
        }
    }

    /**
     * INVISIBLE keeps the bar's layout space, so hiding it does not shift the lists.
     */
    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun stopLoading() {
        binding.progressBar.visibility = View.INVISIBLE
    }

    /**
     * Each resume refetches the cart and order history. For a guest it also opens the linking
     * dialog with the stored Google id. getIsGuest is compared to true, so a null result counts as
     * not a guest.
     */
    override fun onResume() {
        super.onResume()
        if (SessionManager.getIsGuest(activity as AppCompatActivity) == true && !isOtpDialogVisible)  {
            Log.d(TAG, "onResume Called isGuest="+SessionManager.getIsGuest(activity as AppCompatActivity))
            linkMobileNumberDialog(SessionManager.getGoogleId(activity as AppCompatActivity).toString())
        }
        cartViewModel.performFetchCart()
        (activity as AppCompatActivity).supportActionBar?.title = "Orders"
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The empty JSON body and the "orderhistory" and "1.0" arguments are passed to the view
        // model as they are.
        viewmodel.fetchOrderHistory(OrderHistoryRequest(JSONObject(),"orderhistory","1.0"))
    }

    /**
     * Pops the current destination inclusively and navigates to the same id, so a new instance
     * runs onCreateView and onResume again. The !! throws if the controller has no current
     * destination.
     */
    private fun refreshCurrentFragment() {
        val id = findNavController().currentDestination?.id

        findNavController().popBackStack(id!!, true)
        findNavController().navigate(id)
    }


    /**
     * Starts the pickup screen with ORDER_ID and MCH_ID extras. No result is expected, unlike
     * orderDetail.
     */
    override fun pickorder(machineId: Int, orderId: String) {
        val intent = Intent(requireContext(), ChoosePickUpOption::class.java).apply {
            putExtra("ORDER_ID", orderId)
            putExtra("MCH_ID", machineId)
        }
        startActivity(intent)
    }

    /**
     * Launched through startForResult so that the detail screen can ask for a refresh by returning
     * code 123.
     */
    override fun orderDetail(orderId: String) {
        val intent = Intent(requireContext(), PostOderActivity::class.java).apply {
            putExtra("ORDER_ID", orderId)
        }
        startForResult.launch(intent)
    }

    /**
     * "PRE_PLACED" orders go to the active list, all others to the past list.
     */
    private fun loadOrderHistory(orders: BaseResponse.Success<OrderHistoryResponse>, fragment: OrderFragment) {
        // Each status is compared exactly. For example, statuses PRE_PLACED, DELIVERED, PRE_PLACED
        // give the active list 2 entries and the past list 1. If the response list is null,
        // nothing is added, and both adapters get empty lists because the observer cleared them
        // first.
        orders.data?.response?.forEach {
            if (it.status == "PRE_PLACED") fragment.prePlacedOrderList.add(it) else fragment.completedOrderList.add(it)
        }
        fragment.adapter.submitList(fragment.prePlacedOrderList.toList())
        fragment.orderHistory.submitList(fragment.completedOrderList.toList())
    }

    private fun getCurrentDateInformate(): String {
        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("yyyy/mm/dd HH:mm:ss", Locale.getDefault())
        return simpleDateFormat.format(Date())
    }

    /**
     * Dropping the binding lets the view be collected. Observers registered with
     * viewLifecycleOwner are removed at this point too.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Row clicks from the adapters open the past-order detail destination, with the order id
     * passed in the bundle.
     */
    override fun onclick(orderId: String) {
        val bundle =
            bundleOf("ORDER_ID" to orderId)
        findNavController().navigate(R.id.action_orders_to_pastOrderFragment, bundle)
    }

    /**
     * Builds the number dialog and adds one more authenticate observer bound to this dialog's
     * progress bar and error text. Continue sends the number with the Google id, and a successful
     * authenticate leads on to OTPDialog.
     */
    @SuppressLint("MissingInflatedId")
    private fun linkMobileNumberDialog(googleID: String) {

        // Guards against stacking a second number dialog when onResume runs again while this one
        // is showing.
        if (isMobileNumberDialogVisible) {
            return
        }

        val dialogView = layoutInflater.inflate(R.layout.link_mobile_number, null)
        mobileNumberDialog = AlertDialog.Builder(activity).setView(dialogView).create()

        val editMobile = dialogView.findViewById<TextInputEditText>(R.id.mobile_number)
        val btnContinue = dialogView.findViewById<MaterialButton>(R.id.button_continue)
        val btnCancel = dialogView.findViewById<Button>(R.id.cancel)
        val errorText = dialogView.findViewById<TextView>(R.id.error)
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progress_loader)

        // Cancelling the link leaves this screen for home instead of staying on the orders list as
        // a guest.
        btnCancel.setOnClickListener {
            mobileNumberDialog?.dismiss()
            isMobileNumberDialogVisible = false

            findNavController().navigate(R.id.action_orders_to_home, bundleOf())
        }

        btnContinue.setOnClickListener {

            // Only the length is checked here. "98765" is rejected with a toast, and any
            // 10-character entry is sent.
            if (editMobile.text.toString().length != 10) {
                showToast("Please enter a valid mobile number")
            } else {
                // Stored before the request so that the OTP label, processLogin(LoginResponse) and
                // doResendOtp all use this number.
                mobileNumber = editMobile.text.toString()
                val request = AuthenticateRequest(
                    RequestAuthenticate(
                        editMobile.text.toString(),
                        googleID
                    )
                )
                autheticateViewModel.loadAuthenticate(request)
            }
        }
        mobileNumberDialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        // This observer runs alongside the one from observerView, so a success calls
        // processLogin(Authenticate) twice. The second call sets the same requestId, and OTPDialog
        // returns early because isOtpDialogVisible is already true.
        autheticateViewModel._authenticate.value = null
        autheticateViewModel._authenticate.observe(viewLifecycleOwner) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                    showLoadingPopup(progressBar)
                }

                is BaseResponse.Success -> {
                    Log.d(TAG, "processLogin########Success")
                    stopLoadingPopup(progressBar)
                    processLogin(response.data)
                }

                is BaseResponse.Error -> {
                    stopLoadingPopup(progressBar)
                    showToast(response.msg.toString())
                    errorText.setText(response.msg.toString())
                }

                else -> {
                    stopLoadingPopup(progressBar)
                }
            }
        }

        mobileNumberDialog?.show()
        isMobileNumberDialogVisible = true
        // Non-cancelable, so back presses and outside taps do not close it. Only Cancel or a
        // programmatic dismiss does.
        mobileNumberDialog?.setCancelable(false)

        // Resetting the flag and the reference lets the dialog be built again on a later resume.
        mobileNumberDialog?.setOnDismissListener {
            isMobileNumberDialogVisible = false
            mobileNumberDialog = null

        }
    }

    /**
     * Its button refreshes first and then dismisses all three dialogs. processLogin has normally
     * dismissed the number and OTP dialogs already, so those calls usually do nothing.
     */
    private fun showSuccessDialog() {
        val dialogView = layoutInflater.inflate(R.layout.succesful_layout, null)
        val dialog = AlertDialog.Builder(activity).setView(dialogView).create()

        dialogView.findViewById<Button>(R.id.cancel).setOnClickListener {
            refreshWithoutAnimation()
            otpValidationDialog?.dismiss()
            mobileNumberDialog?.dismiss()
            dialog.dismiss()
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.setCancelable(false)

    }

    /**
     * The status check ignores case, so "SUCCESS" and "Success" both pass. On success it keeps the
     * requestId and opens the OTP dialog for the number stored in the mobileNumber field.
     */
    fun processLogin(data: Authenticate?) {
        Log.d(TAG, "processLogin########" + data)
        if (data?.status?.lowercase(Locale.ROOT) == "success") {
            // Authentication successful, ask for the OTP
            mp.track("auth_requested")
            data?.let {
                requestId = it.response.requestId
                OTPDialog(mobileNumber, it.response.requestId)
            }
        } else {
            // Authentication failed, show error message
            showToast(data?.statusMessage.toString())
        }
    }

    /**
     * The parameters shadow the fields of the same names, so the label and Continue use the values
     * captured when the dialog opens. The OTP input reuses the mobile_number view id in its own
     * layout.
     */
    @SuppressLint("MissingInflatedId")
    private fun OTPDialog(mobileNumber: String, requestId: String) {

        // The authenticate observers can call this twice for one response, and this guard keeps it
        // to one dialog.
        if (isOtpDialogVisible) {
            return
        }

        val dialogView = layoutInflater.inflate(R.layout.otp_layout_popup, null)
        otpValidationDialog = AlertDialog.Builder(activity).setView(dialogView).create()

        val editOtp = dialogView.findViewById<TextInputEditText>(R.id.mobile_number)
        val btnContinue = dialogView.findViewById<MaterialButton>(R.id.button_continue)
        val btnCancel = dialogView.findViewById<Button>(R.id.cancel)
        val errorText = dialogView.findViewById<TextView>(R.id.error)
        val label = dialogView.findViewById<TextView>(R.id.li_product_name)
        val resendOtpText = dialogView.findViewById<TextView>(R.id.resend_otp)
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progress_loader)

        label.setText("Enter the 4-digit code sent to your number $mobileNumber")
        // Hands the resend label and the OTP field to timerResendOtp before the dialog is shown.
        setMessageWithClickableLink(resendOtpText, editOtp)


        // Dismisses only the OTP dialog. The number dialog is still open behind it, so the user
        // can correct the number and try again.
        btnCancel.setOnClickListener {
            otpValidationDialog?.dismiss()
            isOtpDialogVisible = false
        }

        btnContinue.setOnClickListener {

            // Requires exactly 4 characters. "123" shows a toast and "1234" calls doLogin.
            if (editOtp.text != null && editOtp.text.toString().length == 4) {
                doLogin(editOtp.text.toString(), mobileNumber, requestId)
            } else {
                showToast("Invalid OTP")
            }

        }

        otpValidationDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Every OTPDialog call adds another observer here. They last until the view is destroyed
        // and run alongside the one from observerView. The login LiveData keeps only the observer
        // added below.
        resendOtpViewModel._resendOtp.observe(viewLifecycleOwner) { response ->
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
                    errorText.setText(response.msg.toString())
                }

                else -> {
                    stopLoadingPopup(progressBar)
                    stopLoading()
                }
            }
        }


        // Removes observerView's login observer and any observer from an earlier OTPDialog call.
        // Each login response is then handled once, with this dialog's progress bar and error
        // text.
        loginViewModel._loginResponse.removeObservers(viewLifecycleOwner)
        loginViewModel._loginResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                    showLoadingPopup(progressBar)
                }
                is BaseResponse.Success -> {
                    stopLoadingPopup(progressBar)
                    val analytics = Analytics.with(activity as AppCompatActivity)
                    analytics.track(
                        "initiate_response",
                        Properties()
                            .putValue(
                                "time",
                                getCurrentDate()
                            )
                            .putValue("response_data", loginSummary(response.data))
                            .putValue("response_status", response.data?.statusMessage)
                    )
                    val jsonObject = JSONObject()
                    jsonObject.put("response_data", loginSummary(response.data))
                    mp.track("auth_successful", jsonObject)

                    // On this exact message the dialog stays open and shows the error, so the user
                    // can re-enter the code.
                    if (response.data?.statusMessage == "OTP doesn't match. Please try again!!!.") {
                        Toast.makeText(activity, "Invalid Otp", Toast.LENGTH_SHORT).show()
                        errorText.setText("Invalid Otp")
                    } else {
                        processLogin(response.data, mobileNumber)

                        response.data?.let { loginResponse ->
                            loginResponse.response?.let { response ->
                                SessionManager.saveString(
                                    activity as AppCompatActivity,
                                    "refercode",
                                    response.referCode
                                )
                            }
                        }
                        SessionManager.saveString(
                            activity as AppCompatActivity,
                            "deviceId",
                            Settings.Secure.getString(
                                context?.contentResolver,
                                Settings.Secure.ANDROID_ID
                            )
                        )
                    }
                }
                is BaseResponse.Error -> {
                    stopLoadingPopup(progressBar)
                    processError(response.msg)
                    errorText.setText(response.msg.toString())
                }

                else -> stopLoadingPopup(progressBar)
            }
        }

        // Set before show, so the flag is reset however the dialog closes, whether by Cancel or by
        // processLogin's dismiss.
        otpValidationDialog?.setOnDismissListener {
            otpValidationDialog = null
            isOtpDialogVisible = false
        }
        otpValidationDialog?.show()
        isOtpDialogVisible = true
        otpValidationDialog?.setCancelable(false)
    }

    /**
     * Delegates straight to timerResendOtp with the same two views.
     */
    fun setMessageWithClickableLink(textView: TextView, edtOtp: TextInputEditText) {
        timerResendOtp(textView, edtOtp)
    }

    /**
     * Builds a new span and timer on every call. The span receives the OTP field, this fragment
     * and the label. The timer receives the label and the span and is started at once.
     */
    fun timerResendOtp(textView: TextView, editOtp: TextInputEditText) {
        val resendOtpClickableSpan = ResendOtpClickableSpan(editOtp, this, textView)

        val startTimer = ResendOtpTimer(textView, resendOtpClickableSpan)
        startTimer.start()
    }

    /**
     * If the stored device ID or the FCM token is null, the method only logs and returns, so no
     * login request is sent. Otherwise the currently selected cart is sent along with the OTP
     * request.
     */
    fun doLogin(editOtp: String, mobileNumber: String, requestId: String) {

        val deviceID = SessionManager.getDeviceID(activity as AppCompatActivity)
        val fcmToken = SessionManager.getFCMToken(activity as AppCompatActivity)

        if (deviceID == null) {
            Log.e("OTPActivity", "Device ID is null")
            return
        }
        if (fcmToken == null) {
            Log.e("OTPActivity", "FCM Token is null")
            return
        }

        val request = LoginRequest(
            RequestLogin(
                mobileNumber = mobileNumber,
                requestId = requestId,
                otp = editOtp,
                fcmUserToken = fcmToken,
                sourcePlatform = "Android",
                deviceId = deviceID.toString()
            )
        )

        loginViewModel.performLoginWithCart(request, SessionManager.getSelectedCart(activity as AppCompatActivity))

        mp.track("login_requested")
    }

    /**
     * Stores the JWT, the phone number and the user id, and identifies the Mixpanel user by the
     * user id as text. It then closes both dialogs and shows the success dialog. Any status other
     * than "success", compared without case, goes to processError.
     */
    fun processLogin(data: LoginResponse?, mobileNumber: String){
        if (data?.status?.lowercase(Locale.ROOT) == "success") {
            // Login successful
            data?.let {
                SessionManager.saveJWTToken(activity as AppCompatActivity,  it.response.jwt)
                SessionManager.savePhoneNumber(activity as AppCompatActivity,mobileNumber)
                SessionManager.saveUserID(activity as AppCompatActivity,  it.response.userId)
                val userID = it.response.userId.toString()
                Log.d(TAG, "userID in String is = $userID")

                val instance = MixpanelSingleton.getInstance(activity)
                instance.identify(userID)

                mobileNumberDialog?.dismiss()
                otpValidationDialog?.dismiss()
                showSuccessDialog()

            }
        } else {
            // Login failed, show error message
            processError(data?.statusMessage)
        }
    }

    /**
     * These act on the progress bar inside a dialog, not on the fragment's own progress bar.
     */
    fun showLoadingPopup(progressBar: ProgressBar) {
        progressBar.visibility = View.VISIBLE
    }

    fun stopLoadingPopup(progressBar: ProgressBar) {
        progressBar.visibility = View.INVISIBLE
    }

    /**
     * Clears the guest flag before recreating this destination, so the new instance's onResume
     * does not open the linking dialog again.
     */
    private fun refreshWithoutAnimation() {
        SessionManager.saveIsGuest(activity as AppCompatActivity, false)
        refreshCurrentFragment()
    }

    /**
     * Sends the current mobileNumber and requestId fields. The response reaches every registered
     * resend observer, and each of them calls processResendOtp.
     */
    fun doResendOtp() {
        val request = ResentOTPRequest(RequestResentOtp(mobileNumber, requestId))
        resendOtpViewModel.loadResendOtp(request)

        mp.track("auth_otp_resend")
    }

    /**
     * Puts "Error:" directly before the message, so "Timeout" shows as "Error:Timeout". It also
     * sends an auth_error event carrying the same message.
     */
    fun processError(msg: String?) {
        showToast("Error:" + msg)

        val jsonObject = JSONObject()
        jsonObject.put("error", msg)
        mp.track("auth_error", jsonObject)
    }

    /**
     * requestId changes only when the status is "success" and otpSent is "true", both compared
     * without case. For example, status SUCCESS with otpSent False keeps the old id. When several
     * resend observers are registered, the same assignment simply repeats.
     */
    fun processResendOtp(data: ResendOTPResponse?) {
        if (data?.status?.lowercase(Locale.ROOT) == "success") {
            // OTP resent, keep the new request id
            data?.let {
                if (it.response.otpSent.lowercase(Locale.ROOT) == "true") {
                    requestId = it.response.requestId
                }
            }
        } else {
            // Resend failed, show error message
            processError(data?.statusMessage)
        }
    }

    /**
     * Only status and statusMessage are included, so the JWT and user id in the response are not
     * added to either analytics event.
     */
    private fun loginSummary(data: LoginResponse?): String {
        return "status=${data?.status}, statusMessage=${data?.statusMessage}"
    }

    /**
     * Formats the current time as year/month/day with a 24-hour clock, using the device's default
     * locale.
     */
    private fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        return simpleDateFormat.format(Date())
    }

    /**
     * Uses requireContext, which throws if the fragment is no longer attached when a late response
     * arrives.
     */
    fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

}
