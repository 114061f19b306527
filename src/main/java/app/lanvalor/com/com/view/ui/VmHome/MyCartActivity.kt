package app.lanvalor.com.com.view.ui.VmHome

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.lanvalor.com.com.model.Response.Item
import app.lanvalor.com.com.model.Response.RecentVMResponse
import app.lanvalor.com.com.model.Response.ResponseInventory
import app.lanvalor.com.com.utils.MessageListener
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.view.viewmodel.AuthenticateViewModel
import app.lanvalor.com.com.view.viewmodel.CartViewModel
import app.lanvalor.com.com.view.viewmodel.CouponViewModel
import app.lanvalor.com.com.view.viewmodel.LoginViewModel
import app.lanvalor.com.com.view.viewmodel.OrderViewModel
import app.lanvalor.com.com.view.viewmodel.PaymentOptionViewModel
import app.lanvalor.com.com.view.viewmodel.ResendOtpViewModel
import app.lanvalor.com.databinding.ActivityMyCartBinding
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.razorpay.PaymentResultListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyCartActivity : BaseActivity(), cartOperation, MessageListener, PaymentResultListener {

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMyCartBinding
    private var mCartAdapter: MyCartAdapter? = null
    private var requestId: String? = null
    private var vendingMachine: RecentVMResponse? = null
    private var machineId: Int? = null
    var slotId: Int? = null
    var operationType: String? = null
    private val mp: MixpanelAPI = MixpanelSingleton.getInstance(this)
    private var totalamount: Double = 0.0
    private var mobileNumber: String? = null
    private var isMobileNumberDialogVisible = false
    private var mobileNumberDialog: AlertDialog? = null
    var sourceCart: String? = null
    /**
     * The viewModels() delegates create each view model lazily on first access. It is scoped to
     * this activity and kept across configuration changes.
     */
    private val couponViewModel: CouponViewModel by viewModels()
    private var pgId: Int? = 9
    private var pg_balance: Double = 0.0
    var responseInventory: ResponseInventory? = null
    var CouponType: String? = null
    var quantity = 0
    private var flow = ""
    private val pymoVm: PaymentOptionViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()
    private val orderViewModel: OrderViewModel by viewModels()
    private var canNotDoPayment = false
    private var reasonForPayment = "Not Allowed"
    var serverUrl: String = ""
    var couponAmount: Double? = 0.0
    var count_coupon: Int? = 0
    var couponName: String = ""
    var myCartList: List<Item> = ArrayList()
    var orderId = ""
    var methodname: String = "lanvalor points"
    var TAG = "MyCartActivity"
    var editTextMinus: TextView? = null
    var editTextPlus: TextView? = null
    var addViewLayout: LinearLayout? = null
    var editTextQuantity: TextView? = null
    var addCartImageView: ImageView? = null

    private val autheticateViewModel: AuthenticateViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private var isOtpDialogVisible = false
    private var otpValidationDialog: AlertDialog? = null
    private val resendOtpViewModel: ResendOtpViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated and set as content before init() runs, so init can use any view through
        // binding.
        binding = ActivityMyCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getStringExtra returns null when "FLOW" is absent, and toString() turns that into the
        // text "null", so flow is never a Kotlin null.
        flow = intent.getStringExtra("FLOW").toString()
        // Runs last, after the layout and flow are in place.
        init()
    }

}
