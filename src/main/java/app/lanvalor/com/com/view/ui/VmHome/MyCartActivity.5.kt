package app.lanvalor.com.com.view.ui.VmHome

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Authenticate
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.CouponApplyResponse
import app.lanvalor.com.com.model.Response.RecentVMResponse
import app.lanvalor.com.com.utils.MessageListener
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.utils.WebSocketManager
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.databinding.ActivityMyCartBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.razorpay.PaymentResultListener
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class MyCartActivity : AppCompatActivity(), cartOperation, MessageListener, PaymentResultListener {

    private val cartAdapter by lazy { CartAdapter(this) }
    private val sharedViewModel: MainActivityViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()
    private lateinit var binding: ActivityMyCartBinding
    private val pymoVm: PaymentOptionViewModel by viewModels()
    private val VMmodel: GetVendingMachineDetailsViewModel by viewModels()
    private  val autheticateViewModel: AuthenticateViewModel by viewModels()

    private var machineId: Int? = null
    private var  setUp : String ?= null
    private var pgId: Int? = null
    private var vendingMachine: RecentVMResponse? = null
    private var couponName : String ? = null;
    private var flow: String? = null
    private lateinit var TAG :String
    private var CouponType: String? = ""
    private var minimumPurchaseAmount: Double = 0.0
    private var maxDiscount: Double = 0.0
    private var maxUsageCount: Int = 0
    private var redeemCount: Int = 0
    private var couponCode1: String = ""
    private var bundleFirstItemCoupon: String = " "
    private var bundleSecondItemCoupon: String ? = null
    private var ht : ArrayList<BundleFreeItem> ? = null
    private var orderId : String ? = null;
    private var isOtpDialogVisible = false
    private var isMobileNumberDialogVisible = false
    private var mobileNumberDialog: AlertDialog? = null

    /**
     * Acts only when the coupon call succeeds. On failure nothing here changes, and the loader and
     * touch flag are left as they were.
     */
    fun processCoupons(data: CouponApplyResponse){
        if (data.status.success) {
            stopLoading()
            // Lets the window accept touches again once the coupon result arrives.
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
                // Coupon details are written to the session only when OK is tapped. Dismissing the
                // dialog any other way saves nothing.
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

            // equals on a nullable String gives false for null, so a missing reward type falls
            // through to the free-gift branch.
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
                binding.amountCoupon.visibility = View.GONE
                binding.couponDescriptionApplied.setText("Item worth Rs ${data.data.reward.count}")
                binding.descCoupon.setText("Get an item for free")
                binding.couponType.setText("Freegift added")
                binding.couponDescriptionApplied.visibility = View.VISIBLE
            }

            // Stops the coupon card from opening again once a coupon is applied.
            binding.couponCard.isClickable = false

            alertDialog.show()
        }

    }

    fun showLoading(){

                binding.progressBar.visibility = View.VISIBLE

    }
    fun stopLoading(){

            binding.progressBar.visibility = View.INVISIBLE

    }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.clear_cart ->cartViewModel.performClearCart()
            android.R.id.home -> onBackPressed()
            else ->{return super.onOptionsItemSelected(item)}

        }
        // Returning true marks clear-cart and home as consumed, so they are not passed on.
        return true
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        // super runs first and finishes this screen. The branches below only decide what opens
        // next.
        super.onBackPressed()
        // Flow "501" returns to MainActivity and "0" only closes this screen. Any other value,
        // including null, reopens VmHomeActivity with the stored machine, which may be null.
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

    fun callPaymentOption(){
        // Nothing is fetched while either id is null or 0.
        if(pgId == null || pgId ==0 || machineId == 0 || machineId == null){
        }else{
            // pgId 9 maps to WALLET_LOYALTY, 8 to WALLET and 1 to PAYTM. Any other id fetches
            // nothing unless it is 14 or 2.
            if (pgId == 9){
                machineId?.let { pymoVm.fetchPaymentOption(it,"WALLET_LOYALTY") }

            }else if(pgId == 8 ){

                machineId?.let { pymoVm.fetchPaymentOption(it,"WALLET") }

            }
            else if(pgId == 1){
                machineId?.let { pymoVm.fetchPaymentOption(it,"PAYTM") }

            }
            // For 14 or 2 the balance row is hidden and WALLET_LOYALTY options are loaded.
            if (pgId == 14 || pgId == 2){
                binding.footer.balance.visibility = View.GONE
                machineId?.let { pymoVm.fetchPaymentOption(it,"WALLET_LOYALTY") }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        WebSocketManager.close() // Close the WebSocket connection
    }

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
            // Falls back to the machine saved in the session. A missing or non-numeric value
            // leaves machineId null, which blocks the payment fetch below.
            machineId = SessionManager.getSelectedMachine(this)?.toIntOrNull()
        }
        // Uses the same pgId mapping as callPaymentOption.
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
        // The cart is fetched again on every resume, so changes made on other screens are picked
        // up.
        cartViewModel.performFetchCart()
        super.onResume()
    }

    private fun getCurrentDate():String {
        val current = Calendar.getInstance().time

        // Format is year/month/day with 24-hour time, in the device's default locale.
        val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss",Locale.getDefault())
        val date = dateFormat.format(Date())
        return date
    }


    override fun onPaymentError(errorCode: Int, errorMessage: String?) {
        // Every error code is logged as a cancellation, and the screen then closes.
        Analytics.with(this)
            .track(
                "payment_cancel",
                Properties().putValue("time", getCurrentDate() )
                    .putValue("order_id", orderId)
                    .putValue("upi_app", "Upi"))

        Toast.makeText(this,"Payment canceled ", Toast.LENGTH_SHORT).show()
        finish()
    }
    private fun linkMobileNumberDialog(googleId: String) {
        // Stops a second dialog from stacking when onResume runs again.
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
            // Cancelling means leaving without linking a number, so the screen is exited through
            // the same back flow.
            onBackPressed()

        }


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
                // Only the trimmed number is sent.
                val mobileNumber = mobileNumberEditText.text.toString().trim()
                autheticateViewModel.saveGoogleId(mobileNumber, googleId, "")
            }
        }

        mobileNumberDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Observe the authentication state
        autheticateViewModel.get_authenticate().setValue(null)
        autheticateViewModel.get_authenticate().observe(this) { state ->
            when (state) {
                is BaseResponse.Loading -> {
                    // Show loading popup
                    showLoadingPopup(progressBar)
                }

                is BaseResponse.Success -> {
                    Log.d(TAG, "processLogin########Success")
                    // Stop loading popup
                    stopLoadingPopup(progressBar)

                    //Process Login
                    processLogin(data = state.data as Authenticate)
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

        mobileNumberDialog?.show()
        // The flag is set only after show, and the dismiss listener resets it.
        isMobileNumberDialogVisible = true // Set flag to true
        // The dialog cannot be closed by back or an outside tap. It closes only through its own
        // buttons or a dismiss call.
        mobileNumberDialog?.setCancelable(false)

        mobileNumberDialog?.setOnDismissListener {
            isMobileNumberDialogVisible = false
            // Dropping the reference lets the next onResume build a fresh dialog.
            mobileNumberDialog = null
        }
    }

}
