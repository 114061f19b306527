/*
 * Lists the coupons for the payment gateway id stored in the session and applies a coupon the user
 * types or taps. On creation the adapters are attached with empty lists, a fetch is started, and
 * two LiveData observers on CouponViewModel route results to the two processCoupons overloads: the
 * fetch result splits coupons into applicable and not-applicable lists, and the apply result shows
 * a success or error dialog. Every apply request carries the gateway name that onCreate derives
 * from the "PGNAME" extra. On success the OK button stores the reward in SessionManager and
 * finishes with result code 321 and the reward in the result intent.
 */
package app.lanvalor.com.com.view.ui.coupons

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Request.CouponApplyRequest
import app.lanvalor.com.com.model.Response.ApplicableCoupons
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.CouponApplyResponse
import app.lanvalor.com.com.model.Response.CouponData
import app.lanvalor.com.com.utils.BaseApplication
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.viewmodel.CouponViewModel
import app.lanvalor.com.databinding.ActivityCouponBinding

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import dagger.hilt.android.AndroidEntryPoint

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class CouponActivity : Hilt_CouponActivity(), PassData {
    private lateinit var binding: ActivityCouponBinding
    private lateinit var mCouponAdapter: CouponAdapter
    private lateinit var mCouponAdapterNotApplicable: NotApplicableCouponAdapter

    /**
     * Created when the activity object is constructed, so it is available before onCreate; every
     * tracking call below dereferences it with !!.
     */
    private val mp: MixpanelAPI? = MixpanelSingleton.getInstance(this)
    /**
     * Holds -1 until a coupon is tapped; a single index is shared by both adapters, so it is only
     * meaningful for the list that was last rebuilt.
     */
    private var selectedPosition: Int = -1
    /**
     * Set once in onCreate and then read by both apply paths: the typed-code button and a tapped
     * coupon.
     */
    var pgname = ""
     private val couponViewModel: CouponViewModel by viewModels()

    /**
     * Replaced by the fetched list in processCoupons; the adapters actually display the two split
     * lists below.
     */
    var couponList: MutableList<CouponData> = mutableListOf<CouponData>()

    var applicableCouponsList: MutableList<CouponData> = mutableListOf()
    var notApplicableCouponsList: MutableList<CouponData> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init runs before pgname is set, but pgname is only read inside click handlers, which
        // cannot fire until onCreate has returned.
        init()

        mp!!.track("coupon_page_opened");

        // Map the chosen payment method to the gateway name sent with the coupon
        pgname = intent.getStringExtra("PGNAME").toString()
        // A missing extra becomes the string "null" through toString, so it, like any name other
        // than the two wallet names, maps to "RAZORPAY".
        if (pgname == "Business Payments")
            pgname = "WALLET_LOYALTY"
        else if (pgname == "lanvalor points")
            pgname = "WALLET_LOYALTY"
        else
            pgname = "RAZORPAY"
        val myToolbar: Toolbar = findViewById(R.id.topAppBar)
        setSupportActionBar(myToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.title = "" + "Apply Coupon"
        }
    }

    fun init() {
        // Attaching adapters over the still-empty lists gives both recyclers an adapter before any
        // data has arrived.
        mCouponAdapter = CouponAdapter(couponList, BaseApplication.context!!, this, selectedPosition)
        binding.couponRecylerview.adapter = mCouponAdapter

        mCouponAdapterNotApplicable = NotApplicableCouponAdapter(
            notApplicableCouponsList,
            BaseApplication.context!!,
            this,
            selectedPosition
        )
        binding.couponRecylerviewNotApplicable.adapter = mCouponAdapterNotApplicable

        // No fetch happens when "pgId" is absent from the session; a stored value that is not
        // numeric makes toInt throw.
        SessionManager.getString(this, "pgId")?.let {
            couponViewModel.fetchCoupons(it.toInt() )
        }

        // The observer is bound to this activity's lifecycle, so results are only delivered while
        // it is started.
        couponViewModel._couponResponse.observe(this, { response ->
            when (response) {
                is BaseResponse.Loading -> showLoading()
                is BaseResponse.Success -> {
                    stopLoading()
                    Analytics.with(this).track("coupon_response",
                        Properties().putValue("time", getCurrentDate()).putValue("response_status", response.data?.status?.success.toString())
                            .putValue("response_data", response.data?.data))
                    // Kotlin picks the overload from the static type of response.data, so this
                    // observer always reaches the ApplicableCoupons version.
                    response.data?.let { processCoupons(it) }
                    Log.d("Coupon_response", response.data.toString())
                }
                is BaseResponse.Error -> {
                    stopLoading()
                    response.msg?.let { showToast(it) }
                }
                else -> stopLoading()
            }
        })

        // Error responses get the same non-cancelable "Invalid Coupon!" dialog that a failed
        // status gets in the CouponApplyResponse overload, and its OK button re-enables the apply
        // button.
        couponViewModel._couponApplyResponse.observe(this, { response ->
            when (response) {
                is BaseResponse.Loading -> showLoading()
                is BaseResponse.Success -> {
                    stopLoading()
                    Analytics.with(this).track("coupon_apply",
                        Properties().putValue("time", getCurrentDate()) )
                    // Resolves to the CouponApplyResponse overload, which decides between the
                    // success and failure dialogs from status.success.
                    response.data?.let { processCoupons(it) }
                }
                is BaseResponse.Error -> {
                    stopLoading()
                    val prop = JSONObject()
                    prop.put("reason", response.msg)
                    mp!!.track("Coupon_application_failed", prop);

                    val builder: AlertDialog.Builder =
                        AlertDialog.Builder(this, R.style.CustomAlertDialog)
                    val viewGroup = findViewById<ViewGroup>(android.R.id.content)
                    val dialogView: View =
                        LayoutInflater.from(this).inflate(R.layout.success_dialog, viewGroup, false)
                    val buttonOk = dialogView.findViewById<Button>(R.id.buttonOk)
                    val i = dialogView.findViewById<CircleImageView>(R.id.product_image)
                    val successTxt = dialogView.findViewById<TextView>(R.id.status)
                    successTxt.text = "Invalid Coupon!"
                    val subtitleTxt = dialogView.findViewById<TextView>(R.id.desc)
                    subtitleTxt.text = response.msg
                    i.setImageResource(R.drawable.ic_error)
                    builder.setView(dialogView)
                    val alertDialog: AlertDialog = builder.create()
                    buttonOk.setOnClickListener {
                        alertDialog.dismiss()
                        binding.applyCoupon.isClickable = true
                    }
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                }
                else -> stopLoading()
            }
        })

        binding.applyCoupon.setOnClickListener {
            // Disabled for the duration of a request; it is re-enabled only from an error dialog,
            // because success finishes the activity.
            // With an empty code no request is sent.
            if (binding.editCoupon.text.toString().length > 0) {
                binding.applyCoupon.isClickable = false
                val couponName = binding.editCoupon.text.toString()

                val prop = JSONObject()
                prop.put("enteredCode", couponName)
                mp!!.track("coupon_code_applied", prop);

                val couponApplyRequest = CouponApplyRequest(
                    couponName = couponName,
                    pgname
                )
                couponViewModel.postCouponApply( couponApplyRequest)
            }
        }
    }

    /**
     * Only a successful status changes the lists; otherwise the server message is toasted and the
     * screen stays as it was.
     */
    fun processCoupons(data: ApplicableCoupons) {
        if (data.status.success) {
            stopLoading()
            // The cast expects the response to hold a mutable list and fails with an exception for
            // any other list type.
            couponList = data.data as MutableList<CouponData>
            for (s in couponList) {
                // The flag is compared as a string, so only the exact value "false" counts as not
                // applicable; "true", any other text or null lands in the applicable list.
                if (s.isApplicable == "false")
                    // Items are appended, so the lists hold everything added since the activity
                    // was created.
                    notApplicableCouponsList.add(s)
                else
                    applicableCouponsList.add(s)
            }

            mCouponAdapterNotApplicable = NotApplicableCouponAdapter(
                notApplicableCouponsList,
                BaseApplication.context!!,
                this,
                selectedPosition
            )
            binding.couponRecylerviewNotApplicable.adapter = mCouponAdapterNotApplicable

            // Each heading is only ever made visible here, never hidden, so an empty section keeps
            // its heading in whatever state the layout gives it.
            if (applicableCouponsList.size > 0)
                binding.availableCouponsHeading.visibility = View.VISIBLE
            if (notApplicableCouponsList.size > 0)
                binding.notAvailableCouponsHeading.visibility = View.VISIBLE
            // Rebuilding the adapter rather than notifying the old one makes it pick up the
            // current list and the current selectedPosition.
            mCouponAdapter =
                CouponAdapter(applicableCouponsList, BaseApplication.context!!, this, selectedPosition)
            binding.couponRecylerview.adapter = mCouponAdapter
        } else {
            showToast(data.status.message)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow takes the same path as the system back button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Produces a timestamp such as year/month/day followed by 24-hour hours:minutes:seconds, using
     * the device's default locale, for the analytics events.
     */
    private fun getCurrentDate(): String {
        val time: Date = Calendar.getInstance().time
        val formatter = SimpleDateFormat(
            "yyyy/MM/dd HH:mm:ss",
            Locale.getDefault()
        )
        return formatter.format(Date())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.nearbyvm_top_bar, menu)
        return super.onCreateOptionsMenu(menu)
    }


    /**
     * On success the dialog can only be left through OK, because it is not cancelable, so the
     * stored session values and the result are written only when the user confirms.
     */
    fun processCoupons(data: CouponApplyResponse) {
        if (data.status.success) {
            val prop = JSONObject()
            prop.put("result", data)
            mp!!.track("Coupon_application_successful", prop);

            stopLoading()
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(this, R.style.CustomAlertDialog)
            val viewGroup = findViewById<ViewGroup>(android.R.id.content)
            val dialogView: View =
                LayoutInflater.from(this).inflate(R.layout.success_dialog, viewGroup, false)
            val buttonOk = dialogView.findViewById<Button>(R.id.buttonOk)
            val successTxt = dialogView.findViewById<TextView>(R.id.status)
            val subtitleTxt = dialogView.findViewById<TextView>(R.id.desc)
            // The message reads the code from the text field, which selectedCoupon fills in on a
            // tap, so both apply paths show the applied code.
            subtitleTxt.text =
                "Your coupon code " + binding.editCoupon.text + " applied successfully!"
            builder.setView(dialogView)
            val alertDialog: AlertDialog = builder.create()
            buttonOk.setOnClickListener {
                SessionManager.saveString(
                    this,
                    "couponName",
                    binding.editCoupon.text.toString()
                )
                SessionManager.saveString(
                    this,
                    "couponAmount",
                    data.data.reward.amount.toString()
                )
                SessionManager.saveString(
                    this,
                    "CouponType",
                    data.data.reward.type
                )
                SessionManager.saveString(
                    this,
                    "giftname",
                    data.data.reward.mvName
                )
                SessionManager.saveInt(this, "Count", data.data.reward.count)
                // Written as "0" on every successful apply, together with the coupon name, amount,
                // type, gift name and count saved above.
                SessionManager.saveString(this, "isApplied", "0")
                alertDialog.dismiss()
                val intent = Intent()
                intent.putExtra("type", data.data.reward.type)
                intent.putExtra("FLOW", "0")
                intent.putExtra("giftname", data.data.reward.mvName)
                intent.putExtra("count", data.data.reward.count)
                intent.putExtra("amount", data.data.reward.amount)
                intent.putExtra("couponName", binding.editCoupon.text.toString())
                // The caller identifies this outcome by result code 321 and reads the type,
                // amount, count, gift name and couponName extras; "FLOW" is always "0".
                setResult(321, intent)
                finish()
            }
            alertDialog.setCancelable(false)
            alertDialog.show()
        } else {
            val prop = JSONObject()
            prop.put("reason", data.status.message)
            mp!!.track("Coupon_application_failed", prop);

            val builder: AlertDialog.Builder =
                AlertDialog.Builder(this, R.style.CustomAlertDialog)
            val viewGroup = findViewById<ViewGroup>(android.R.id.content)
            val dialogView: View =
                LayoutInflater.from(this).inflate(R.layout.success_dialog, viewGroup, false)
            val buttonOk = dialogView.findViewById<Button>(R.id.buttonOk)
            val i = dialogView.findViewById<CircleImageView>(R.id.product_image)
            val successTxt = dialogView.findViewById<TextView>(R.id.status)
            successTxt.text = "Invalid Coupon!"
            val subtitleTxt = dialogView.findViewById<TextView>(R.id.desc)
            subtitleTxt.text = data.status.message
            i.setImageResource(R.drawable.ic_error)
            builder.setView(dialogView)
            val alertDialog: AlertDialog = builder.create()
            buttonOk.setOnClickListener {
                alertDialog.dismiss()
                binding.applyCoupon.isClickable = true
            }
            alertDialog.setCancelable(false)
            alertDialog.show()
            // This path shows the error dialog and also a toast with the same message.
            showToast(data.status.message)
        }
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * A tap sends the apply request at once, with no separate confirm step, and it does not
     * disable the apply button the way typing and pressing apply does.
     */
    override fun selectedCoupon(coupon: CouponData, position: Int, applicable: Boolean) {

        val couponApplyRequest = CouponApplyRequest(
            couponName = coupon.couponName, pgname
        )
        couponViewModel.postCouponApply(couponApplyRequest)


        // The success dialog, the saved "couponName" and the result read editCoupon.
        binding.editCoupon.setText(coupon.couponName)
        selectedPosition = position
        // Only the tapped list's adapter is rebuilt to highlight the new position; the other list
        // keeps the adapter built with the previous selection.
        if (applicable) {
            mCouponAdapter =
                CouponAdapter(applicableCouponsList, BaseApplication.context!!, this, selectedPosition)
            binding.couponRecylerview.adapter = mCouponAdapter
        } else {
            mCouponAdapterNotApplicable = NotApplicableCouponAdapter(
                notApplicableCouponsList,
                BaseApplication.context!!,
                this,
                selectedPosition
            )
            binding.couponRecylerviewNotApplicable.adapter = mCouponAdapterNotApplicable
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // finish follows the default back handling so the activity closes and returns no result
        // code.
        finish()
    }


    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun stopLoading() {
        // INVISIBLE hides the spinner but keeps its layout space, so the views around it do not
        // shift.
        binding.progressBar.visibility = View.INVISIBLE
    }


}
