package app.lanvalor.com.com.view.ui.VmHome

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import app.lanvalor.com.BuildConfig
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Request.CouponApplyRequest
import app.lanvalor.com.com.model.Request.CreateOrderRequest
import app.lanvalor.com.com.model.Request.InitiatePaymentRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.Item
import app.lanvalor.com.com.model.Response.RecentVMResponse
import app.lanvalor.com.com.utils.BaseApplication
import app.lanvalor.com.com.utils.MessageListener
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.utils.WebSocketManager
import app.lanvalor.com.com.utils.deviceId
import app.lanvalor.com.com.view.ui.Payment.LinkSudexoActivity
import app.lanvalor.com.com.view.ui.Payment.PaymentOptionActivity
import app.lanvalor.com.com.view.ui.coupons.CouponActivity
import app.lanvalor.com.databinding.ActivityMyCartBinding
import com.razorpay.PaymentResultListener
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class MyCartActivity : Hilt_MyCartActivity(), cartOperation, MessageListener,PaymentResultListener  {
    private lateinit var binding: ActivityMyCartBinding
    var myCartList: MutableList<Item> = mutableListOf()
    private var vendingMachine: RecentVMResponse? = null
    private val mp = MixpanelSingleton.getInstance(this)
    private var machineId: Int? = 0
    private var pgId : Int? = 0
    var methodname: String? = "a"
    var count_coupon: Int? = 0
    var couponName: String? = ""
    var couponAmount: Double? = 0.0
    private var pg_balance: Double = 0.0
    var editTextPlus: TextView? = null
    var editTextMinus: TextView? = null
    var editTextQuantity: TextView? = null
    private var reasonForPayment: String? = null
    private var totalamount: Double = 0.0
    private lateinit var mobileNumber: String
    var CouponType : String? = ""
    var orderId: String? = null
    var canNotDoPayment = false
    /**
     * init registers the result launcher and all observers. Registering a launcher is only allowed
     * before the activity reaches STARTED, so init must run during creation.
     */
    fun init() {
        setSupportActionBar(findViewById<Toolbar>(R.id.topAppBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        vendingMachine = intent.getParcelableExtra("object")
        machineId = vendingMachine?.id

        val pgId_strng = SessionManager.getString(this, "pgId")
        pgId = pgId_strng?.toIntOrNull()
        val pgname = SessionManager.getString(this, "pgname")
        if (pgId != null && pgname != null) {
            Log.d("pgID", pgId.toString())
            methodname = pgname
            if (pgname == "SODEXO")
            {
                // This label is reversed at the coupon auto-apply step, where "Pluxee" is turned
                // back into "SODEXO". The two places must change together.
                binding.footer.paymentName.setText("Pluxee")
            }
            else{
                binding.footer.paymentName.setText(pgname)

            }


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
                    // An unrecognised method name gets an icon only when pgId is 9. Otherwise the
                    // layout's default icon stays.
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
                // This runs for every result code. A missing extra or missing data turns into the
                // text "null".
                methodname = data?.getStringExtra("method").toString()
                if (result.resultCode == 123) {
                    // A method name not listed here keeps the previous icon.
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
                    // The footer label is decided from the session pgname, not from methodname.
                    // The payment screen is expected to have saved it before returning.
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
                // With no result data, couponAmount becomes null rather than 0.0.
                couponAmount = data?.getDoubleExtra("amount", 0.0)
                CouponType = data?.getStringExtra("type")
                data?.let { couponName = it.getStringExtra("couponName").toString() }
                count_coupon = data?.getIntExtra("count", 0)
                binding.couponType.visibility = View.VISIBLE
                binding.couponName.text = couponName
                binding.applyCouponArrow.visibility = View.GONE
                binding.removeCoupon.visibility = View.VISIBLE
                // Any coupon type other than cashback or discount is treated as a free gift.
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
        val cAppliedInt = SessionManager.getString(this, "isApplied")
        Log.d("intent_data_Session", cAppliedInt.toString())

        // A null couponAmount also passes this != 0.0 check.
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
            // toString on a missing value stores the text "null".
            couponName = SessionManager.getString(this, "couponname").toString()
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
        // Runs after the coupon state is restored. Its result arrives in the auto-apply observer
        // below.
        couponViewModel.autoApplyCoupon(pgId)
        cartViewModel._clearCartResponse.observe(this) { response ->
            when (response) {
                is BaseResponse.Loading -> {

                }

                is BaseResponse.Success -> {
                    // The empty-cart overlay is shown only when the clear call reports success.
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

        cartViewModel._updateCartResponse.observe(this) { response ->

            when (response) {
                is BaseResponse.Loading -> {
                    showLoading()

                    editTextMinus?.isClickable = false
                    editTextPlus?.isClickable = false
                    editTextQuantity?.isClickable = false

                    // FLAG_NOT_TOUCHABLE blocks every touch on the window until it is cleared. In
                    // this observer it is cleared on a failed status, on error and on other
                    // states. After a successful update it stays set here and is left to the
                    // responses that follow.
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

                        // A missing reward after an update means no coupon is attached any more.
                        // The coupon UI and session keys are reset, then auto-apply is asked
                        // again.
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
                            binding.amountCoupon.text =
                                "+" + response.data?.data?.reward?.count.toString()
                            binding.descCoupon.text =
                                "You saved ₹${response.data?.data?.reward?.count.toString()} on your final bill"

                        }
                        callPaymentOption()

                    } else {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        stopLoading()
                    }
                    Log.d("update_cartresponse", response.data.toString())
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

                    // addAll appends without clearing, so each fetch adds to what earlier fetches
                    // put in. This list is read only for the item count in the checkout event.
                    response.data?.data?.items?.let { myCartList.addAll(it) }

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
                    if (response.data?.status?.success == true) {
                        var count = response.data?.data?.items?.size
                        // A successful status is expected to carry an items list. If the list is
                        // null, the !! throws here.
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
                            // An empty cart is tracked with have_cart set to an empty string, not
                            // 0.
                            Analytics.with(this@MyCartActivity).track(
                                "cart",
                                Properties().putValue("have_cart", "")
                            )
                        }

                    }
                    if(response.data?.data?.items?.size==0)
                    {
                        binding.emptyCarLayover.visibility = View.VISIBLE
                    }
                    val count_rewards = response.data?.data?.reward?.count
                    Log.d("coupon_count", count_rewards.toString())
                    // The reward count is stored as "Count". It is read back when a coupon is
                    // restored from the session and when a coupon is removed.
                    count_rewards?.let { SessionManager.saveInt(this, "Count", it) }

                    response.data?.let { processCartFetchCart(it) }


                }

                is BaseResponse.Error -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    response.msg?.let { showToast(it) }
                }

                else -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    stopLoading()
                }
            }
        }

    // The add-more action needs a machine id. A header value that is not a number leaves machineId
    // null, and the tap then does nothing.
    binding.addItem.setOnClickListener {
        Log.d("crash", machineId.toString())
        mp.track("add_more_item_clicked")
        // Only the id is carried over, and the cart finishes, so Back from the machine screen does
        // not return here.
        machineId?.let { mId ->
            vendingMachine = RecentVMResponse(mId, null, null, null, null, null, null, null)

            // vendingMachine was just assigned a non-null value, so this block always runs.
            vendingMachine.let {
                val intent = Intent(this, VmHomeActivity::class.java)
                intent.putExtra("MCH_ID", machineId.toString())
                intent.putExtra("object", vendingMachine)
                startActivity(intent)
                finish()
            }
        }
    }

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
                    // An empty coupon list leaves the current coupon state as it is and applies
                    // nothing.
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

                            // Only the first coupon returned is applied. Its name is set before
                            // the apply response arrives.
                            couponName = couponList[0].couponName
                            val auto_apply = CouponApplyRequest(
                                coupon_id = couponList[0].couponName, payment_mode = phonePe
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
        // The UI and session are reset as soon as the user taps. The remove response only shows a
        // toast, so the screen does not wait for the server.
        binding.removeCoupon.setOnClickListener {
            couponViewModel.postCouponRemove()
            Analytics.with(this@MyCartActivity).track(
                "binding.removeCoupon",
                Properties().putValue("time", currentDate)
            )

            // The coupon values are read from the session before their keys are removed, so the
            // event below describes the coupon being dropped.
            CouponType = SessionManager.getString(this, "CouponType")
            val coupon_apply = SessionManager.getString(this, "couponAmount")
            couponAmount = coupon_apply?.toDouble()
            couponName = SessionManager.getString(this, "couponname").toString()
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

            // Only a discount coupon triggers a cart refetch. It runs 100 ms after the remove
            // request is posted. The lambda reads the field CouponType, which the key removal
            // below does not change.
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
        binding.couponCard.setOnClickListener {
            Analytics.with(this).track(
                "coupon_check",
                Properties().putValue("time", currentDate)
            )
            mp.track("apply_coupon_clicked")
            val intent = Intent(this@MyCartActivity, CouponActivity::class.java)
            intent.putExtra("PGNAME", methodname)
            launcher.launch(intent)
        }


        pymoVm._paymentOptionResponse.observe(this) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                }

                is BaseResponse.Success -> {
                    // When no option matches the stored pgId, the footer keeps its previous state.
                    val targetItem = response.data?.data?.find { it.pgId == pgId }
                    if (targetItem != null) {
                        pg_balance = targetItem.balance
                        Log.d(TAG, "PaymentOptionResponse balance@@@@@@@@@" + targetItem.balance)
                        Log.d(TAG, "PaymentOptionResponse balance@@@@@@@@@ pgId" + pgId.toString())

                        // Only pgIds 9, 8 and 1 go through the active and balance checks. Every
                        // other matched option gets an enabled green button.
                        if (pgId in listOf(9, 8,1)) {
                            Log.d(TAG, "Default pgID: $pgId")

                            // This uses the same predicate as targetItem, so it finds the same
                            // entry.
                            val innerTargetItem = response.data?.data?.find { it.pgId == pgId }

                            Log.d(TAG, "targetItem: $innerTargetItem")

                            if (innerTargetItem != null) {
                                canNotDoPayment = !innerTargetItem.active
                                // When the reason is BALANCE_REDACTED, show-balance is stored as
                                // "0". For pgId 8 that later hides the amount: the text reads
                                // "Insufficient funds", or the balance line is made invisible.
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
                                    // the button and shows "Balance: Rs. 50.0" in red. A balance
                                    // of 100.0 against 80.0 enables it and shows the balance in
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
    orderViewModel._createOrderResponse.observe(this) { response ->


        when (response) {
            is BaseResponse.Loading -> {
            }

            is BaseResponse.Success -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                Analytics.with(this@MyCartActivity).track(
                    "checkout_response",
                    Properties().putValue("time", currentDate)
                        .putValue("checkout_response", response.data)
                )

                // The order id is stored before the success check, so a failed create can leave
                // the text "null" here.
                orderId = response.data?.data?.orderId.toString()

                if (response.data?.status?.success == true) {
                    Log.d("callsuccess", "done")
                    // For pgId 14 the order id and amount are kept in the session and no status
                    // socket is opened. Payment is started directly.
                    if(pgId == 14)
                    {
                        SessionManager.saveString(this, "ORDER_ID", response.data?.data?.orderId)
                        SessionManager.saveString(this, "AMT", response.data?.data?.amount.toString())

                                pymoVm.initiatePayment(
                                    response.data?.data?.orderId, InitiatePaymentRequest(
                                        pgId,
                                    )
                                )

                    }
                    else {

                        // One socket is opened per order, keyed by the order_id query parameter.
                        // This activity is passed as the listener for its messages. A null orderId
                        // becomes the text "null" in the URL.
                        serverUrl =
                            BuildConfig.SOCKET_URL + "${orderId}"
                        WebSocketManager.init(
                            serverUrl,
                            this
                        )
                        WebSocketManager.connect()
                        Log.d("socketConnected", "Connect")
                        pymoVm.initiatePayment(
                            response.data?.data?.orderId, InitiatePaymentRequest(
                                pgId
                            )
                        )
                    }

                }

                else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    binding.loader.visibility=View.GONE
                    response.data?.status?.message?.let { showToast(it) }
                }
            }

            is BaseResponse.Error -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                binding.loader.visibility=View.GONE
            }

            else -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }


    }

    cartViewModel.cartHeaderResponse.observe(this) {
        Log.d("machineID_Cart", it)
        BaseApplication.cartVM= it
        binding.addItem.visibility = View.VISIBLE
        // toIntOrNull gives null for a header that is not numeric, which turns off the add-more
        // action.
        machineId = it.toIntOrNull()
        SessionManager.saveSelectedMachine(applicationContext, it)

    }
    cartViewModel.cartHeaderResponseCartId.observe(this) {
        Log.d("cart-id", it)

        // toInt throws on a cart id that is not numeric.
        SessionManager.saveSelectedCart(applicationContext, it.toInt())
    }

        autheticateViewModel._authenticate.observe(this) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                    showLoading()
                }

                is BaseResponse.Success -> {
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
        loginViewModel._loginResponse.observe(this) { response ->

            when (response) {

                is BaseResponse.Loading -> {
                }

                is BaseResponse.Success -> {
                    Analytics.with(this)
                        .track("initiate_response", Properties().putValue("time", currentDate)
                            .putValue("response_data", response.data.toString())
                            .putValue("response_status",response?.data?.statusMessage)
                        )

                    val eventProperties = JSONObject()
                    eventProperties.put("response_data", response.data.toString())
                    mp.track("auth_successful", eventProperties)
                    // Only this exact server text counts as a wrong OTP. Any other message is
                    // processed as a login.
                    if(response.data?.statusMessage == "OTP doesn't match. Please try again!!!."){
                    Toast.makeText(this,"Invalid Otp",Toast.LENGTH_SHORT).show()
                    } else {
                        // mobileNumber is lateinit, so reaching this before it is assigned throws
                        // UninitializedPropertyAccessException.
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
        pymoVm._initiatePaymentResponse.observe(this) { response ->

            when (response) {
                is BaseResponse.Loading -> {
                }

                is BaseResponse.Success -> {
                    Analytics.with(this@MyCartActivity)
                        .track(
                            "capture_response", Properties().putValue("time", currentDate)
                                .putValue("response_status", response.data?.status?.success.toString())
                                .putValue(
                                    "response_data", response.data?.data
                                )
                        )
                    Analytics.with(this@MyCartActivity)
                        .track(
                            "payment_wait", Properties().putValue("time", currentDate)
                                .putValue("order_id", orderId)
                                .putValue("payment_method", methodname)
                        )

                    if (response.data?.status?.success == true) {
                        Log.d("Data_sodexo", response.data.toString())
                        // With a redirect URL, the link screen opens and the cart finishes.
                        // Without one, a successful response does nothing more in this observer.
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
        // The button is disabled at once so a second tap cannot create a second order. In this
        // file it becomes clickable again only when a payment-option response arrives.
        binding.footer.btnPlaceOrder.setOnClickListener {
            binding.footer.btnPlaceOrder.setClickable(false)
            Analytics.with(this).track(
                "checkout",
                Properties().putValue("time", currentDate)
                    .putValue("cart_items", myCartList.size.toString())
            )
            // Marking "isApplied" as "1" at checkout stops the coupon from being restored from the
            // session on the next init.
            SessionManager.saveString(this,"isApplied", "1")

       // For pgId 8 or 9 the cached balance is checked on the device. On a shortfall no order is
       // created and only a toast is shown. The balance check at the payment-option step also
       // covers pgId 1, but this one does not.
       if (pgId == 8 || pgId == 9) {
           if (pg_balance < totalamount) {
               binding.loader.visibility = View.GONE
               Toast.makeText(this, "insufficient balance", Toast.LENGTH_LONG).show()
           } else {
               binding.loader.visibility = View.VISIBLE
               val create_order = CreateOrderRequest("regular")
               machineId?.let { orderViewModel.CreateOrder(it, create_order) }

               // Any earlier status socket is closed right after the order request is posted. A
               // new one is opened for the new order id once create-order succeeds.
               WebSocketManager.close()
           }
       } else {

           val create_order = CreateOrderRequest("regular")
           machineId?.let { orderViewModel.CreateOrder(it, create_order) }
           WebSocketManager.close()

       }
            // The event is sent even when a low balance stopped the order.
            val eventProperties = JSONObject()
            eventProperties.put("cartAmount", binding.footer.totalAmount.text.toString())
            eventProperties.put("numberOfItem", binding.noOfItems.text.toString())
            eventProperties.put("pgID", pgId)
            eventProperties.put("vmId", machineId)
            mp.track("checkout_initiated", eventProperties)
        }

        binding.footer.changePaymentOption.setOnClickListener {
            Analytics.with(this).track(
                "change_pg_init",
                Properties().putValue("time", currentDate)
            )
            val eventProperties = JSONObject()
            eventProperties.put("currentPgId", pgId)
            mp.track("change_pg", eventProperties)
            val intent = Intent(this@MyCartActivity, PaymentOptionActivity::class.java)
            launcher.launch(intent)
        }

    }

}
