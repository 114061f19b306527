/*
 * Shows a single placed order. It reads the order id and contactless flag from the launching
 * intent, then asks OrderViewModel for the order details. The details response fills the item
 * list, totals, four-digit pickup code and address, and starts a countdown to the pickup deadline.
 * In contactless mode a swipe control replaces the pickup-code panel; a completed swipe requests
 * auth codes, and the reply either opens number verification or shows a busy or offline bottom
 * sheet. The cancel, help and scanner buttons all pass on orderId. machineId, vmAddress and coupon
 * stay at their defaults until the details response arrives, so handlers that run earlier see
 * those defaults.
 */
package app.lanvalor.com.com.view.ui.VmHome

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.utils.BaseApplication
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.view.ui.Payment.OrderedAdapter
import app.lanvalor.com.com.view.ui.faq.SupportWithOrderActivity
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.com.view.ui.orders.MachineBusyBottomSheet
import app.lanvalor.com.com.view.ui.orders.VerifyNumberAuth
import app.lanvalor.com.com.view.ui.scanner.ScannerActivity
import app.lanvalor.com.com.view.viewmodel.OrderViewModel
import app.lanvalor.com.databinding.ActivityPostOderBinding
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Hilt injects this activity; the OrderViewModel it uses comes from the viewModels() delegates
 * below.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PostOderActivity : Hilt_PostOderActivity() {
    /**
     * Inflated in onCreate; any access before setContentView runs throws because the property is
     * lateinit.
     */
    lateinit var bindng: ActivityPostOderBinding
    /**
     * Read once from the intent; it decides whether the pickup-code panel or the swipe control is
     * visible.
     */
    private var contactLess: Boolean = false
    val mp: MixpanelAPI = MixpanelSingleton.getInstance(this)
    private lateinit var adapter: OrderedAdapter
    /**
     * couponId from the details response. While it is non-null the cancel button refuses to
     * cancel; before the response arrives it is null, so cancelling is not blocked.
     */
    private var coupon: Int? = null
    private var flow = 0
    /**
     * Percentage for the circular indicator, recomputed on every timer tick.
     */
    var pStatus = 0
    private var orderId: String = ""
    private var machineId: String = ""
    /**
     * Both delegates ask the activity's ViewModelStore for the same class with the default key, so
     * viewmodel and viewmodelOrder are one OrderViewModel instance.
     */
    private val viewmodel: OrderViewModel by viewModels()
    val TAG = "POSTORDERACTIVITY"
    private var vmAddress: String = ""
    private val viewmodelOrder: OrderViewModel by viewModels()
    /**
     * Replaced with a fresh sheet for each FORBIDDEN reply; the initial instance lets the swipe
     * end action attach a dismiss listener before any reply exists.
     */
    private var bottomSheet:MachineBusyBottomSheet=MachineBusyBottomSheet()
    /**
     * Held so a new countdown can cancel the old one and onDestroy can stop ticks.
     */
    private var pickupTimer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        bindng = ActivityPostOderBinding.inflate(layoutInflater)
        setContentView(bindng.root)

        mp.track("order_details_page_opened")
        flow = intent.getIntExtra("FLOW", 0)
        // A missing extra becomes the text "null" through the string template, and that text is
        // what every request and event then carries.
        orderId = "${intent.getStringExtra("ORDER_ID")}"
        contactLess = intent.getBooleanExtra("contactLess", false)
        // The details request starts here, before its observers are registered at the end of
        // onCreate.
        viewmodel.fetchOrderDetailsResponse(orderId)
        adapter = OrderedAdapter()
        bindng.recyclerView.adapter = adapter
        val json = JSONObject()

        json.put("orderID", orderId)

        json.put("orderID", orderId)
        // Back opens MainActivity and finishAffinity closes the activities below this one in the
        // task, so back never returns to the screen that opened this one; the toolbar up arrow is
        // routed here too.
        onBackPressedDispatcher.addCallback(this){
            val intent = Intent(this@PostOderActivity, MainActivity::class.java)
            this@PostOderActivity.startActivity(intent)
            this@PostOderActivity.finishAffinity()
        }
        // Auth-code replies branch on the status: success with data opens VerifyNumberAuth,
        // success without data shows the server message, FORBIDDEN shows the bottom sheet, and
        // anything else shows a generic toast.
        viewmodelOrder._authCodesResponse.observe(this, Observer {
            when (it) {
                is BaseResponse.Success -> {
                    if (it.data?.status?.success==true){
                        if (it.data.data!=null){
                            val intent = Intent(this@PostOderActivity, VerifyNumberAuth::class.java)
                            intent.putExtra("ORDER_ID", orderId)
                            startActivity(intent)
                        }else{
                            showToast(it.data.status.message)
                        }
                    }else if (it.data?.status?.code.equals("FORBIDDEN",true)){
                            when{
                                (it.data?.status?.message?:"").contains("offline",true)->{
                                        bottomSheet= MachineBusyBottomSheet()
                                        val bundle = Bundle()
                                        bundle.putString("message_text", "offline") // Pass text here
                                        bottomSheet.arguments = bundle
                                        bottomSheet.setOnDismissListener {
                                            // Dismissing the sheet snaps the swipe button back to
                                            // the left edge so the user can swipe again.
                                            bindng.swipeButton.x = 0f // reset position on dismiss
                                        }
                                        bottomSheet.show(supportFragmentManager, "MachineBusyBottomSheet")
                                }
                                else ->{
                                    bottomSheet=MachineBusyBottomSheet()
                                    val bundle = Bundle()
                                    bundle.putString("message_text", "busy") // Pass text here
                                    bottomSheet.arguments = bundle
                                    bottomSheet.setOnDismissListener {
                                        bindng.swipeButton.x = 0f // reset position on dismiss
                                    }
                                    bottomSheet.show(supportFragmentManager, "MachineBusyBottomSheet")
                                }
                            }
                    }else{
                        showToast("Some Error Occur")
                    }
                }

                is BaseResponse.Error -> {
                    Log.d(TAG,"Error${it.msg}")
                    it.msg?.let { it1 -> showToast(it1) }
                }
                is BaseResponse.Loading ->{}
            }
        })
        if (contactLess) {
            bindng.pickCodeLayout.visibility = View.GONE
            bindng.swipeLayout.visibility = View.VISIBLE
        } else {
            bindng.pickCodeLayout.visibility = View.VISIBLE
            bindng.swipeLayout.visibility = View.GONE
        }
        var dX = 0f
        // Returning true on DOWN keeps the MOVE and UP events coming to this listener.
        bindng.swipeButton.setOnTouchListener { view, motionEvent ->
            val trackWidth = bindng.swipeLayout.width
            val buttonWidth = view.width
            // Farthest left offset the button may take; e.g. track 400 px and button 100 px give
            // 300.
            val maxTranslationX = trackWidth - buttonWidth

            when (motionEvent.actionMasked) {
                MotionEvent.ACTION_DOWN -> {

                    // Stores the gap between the button's left edge and the finger, so dragging
                    // keeps the finger over the same point on the button.
                    dX = view.x - motionEvent.rawX
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    // Track finger movement to drag button
                    var newX = motionEvent.rawX + dX
                    // The raw screen X plus the offset from the touch-down is used as the button
                    // position, clamped to [0, track width - button width].
                    newX = newX.coerceIn(0f, maxTranslationX.toFloat())
                    view.x = newX
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Swipe threshold: 60% of track
                    val threshold = maxTranslationX * 0.6f

                    if (view.x >= threshold) {
                        // Animate button to the end
                        view.animate()
                            .x(maxTranslationX.toFloat())
                            .setDuration(150)
                            .setInterpolator(AccelerateDecelerateInterpolator())
                            .withEndAction {
                                // The auth-code request goes out only after the slide-to-end
                                // animation finishes; its reply arrives through the observer
                                // above.
                                viewmodelOrder.fetchAuthCodes(orderId)

                                   if (bottomSheet != null){
                                       // Attaches to whichever sheet is current when the animation
                                       // ends; a sheet created later by a FORBIDDEN reply carries
                                       // its own reset listener.
                                       bottomSheet.setOnDismissListener {
                                           view.x = 0f // reset position on dismiss
                                       }
                                   }
                            }.start()
                    } else {
                        // Animate button back to the start
                        view.animate()
                            .x(0f)
                            .setDuration(150)
                            .setInterpolator(DecelerateInterpolator())
                            .start()
                    }
                    true
                }
                else -> false
            }
        }





        // Help opens the support screen tied to this order id.
        bindng.helpSupport.setOnClickListener {
            var data = JSONObject()

            val intent = Intent(this, SupportWithOrderActivity::class.java)
            intent.putExtra("ORDER_ID", orderId)
            startActivity(intent)
        }

        bindng.cencelButton.setOnClickListener {
            val cancelJson = JSONObject()
            cancelJson.put("orderId", orderId)
            mp.track("cancel_order_clicked", cancelJson)
            // coupon comes from the details response, so this check only has effect once that
            // response has arrived.
            if (coupon != null) {
                Toast.makeText(
                    this,
                    "Order cannot be canceled when coupon is applied",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Segment receives the local-time stamp and order id before the cancel request is
                // sent.
                val options =
                    Properties().putValue("time", getCurrentDateInformate()).putValue("order_id", orderId)
                Analytics.with(this).track("cancel_order", options)
                val cancelJson5 = JSONObject()
                cancelJson5.put("orderId", orderId)
                mp.track("cancel_order_initiated", cancelJson5)
                // The outcome arrives through the _cancelOrder observer in observerViewModel.
                viewmodel.cancelOrder(orderId)
            }
        }
        bindng.contactLess.setOnClickListener {
            val intent = Intent(this, ScannerActivity::class.java)
            // FLOW goes out as the string "2", not an int; machineId and vmAddress are still empty
            // strings if the details have not arrived.
            intent.putExtra("FLOW", "2")
            intent.putExtra("ORDER_ID", orderId)
            intent.putExtra("MCH_ID", machineId)
            intent.putExtra("VM_ADDRESS", vmAddress)
            startActivity(intent)
        }
         observerViewModel()
    }
    @SuppressLint("SimpleDateFormat")
    private fun getCurrentDateInformate(): String {
        val calendar = Calendar.getInstance()
        val mdformat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        return mdformat.format(calendar.time)
    }
    private fun observerViewModel() {
        // The toolbar is set up here, so the subtitle set by the details observer has an action
        // bar to use.
        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.topAppBar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Only a Success whose status reports success fills the screen; a failed status leaves the
        // placeholders.
        viewmodel._orderDetailsResponse.observe(this) {
            when (it) {
                is BaseResponse.Loading -> {
                }

                is BaseResponse.Error -> {
                    it.msg?.let { it1 -> showToast(it1) }
                }

                is BaseResponse.Success -> {
                    if (it.data?.status?.success==true){
                        val data = it.data.data
                        // A null vendingMachineId becomes the text "null" through the template.
                        machineId = "${data.vendingMachineId}"
                        adapter.submitList(data.lineItems)
                        bindng.oder.text = data.orderId
                        // For three items this gives "Items 3 •".
                        bindng.count.text = "Items " + data.lineItems.size + " \u2022 "
                        bindng.totalAmount.text = "Rs." + data.amount
                        bindng.grandtotal.text = "Rs. " + data.amount
                        var i = 0
                        // The code's characters go to the four OTP fields in order; from a fifth
                        // character on they are ignored, a shorter code leaves the later fields
                        // untouched, and a null code skips this step.
                        data.dcCode?.forEach {
                            when (i++) {
                                0 -> {
                                    bindng.otpDigit1.setText(it.toString())
                                }

                                1 -> {
                                    bindng.otpDigit2.setText(it.toString())
                                }

                                2 -> {
                                    bindng.otpDigit3.setText(it.toString())
                                }

                                3 -> {
                                    bindng.otpDigit4.setText(it.toString())
                                }
                            }

                        }

                        bindng.date.text = gettime(data.createdAt)
                        bindng.address.text = data.vendingMachineAddress
                        // Starting the countdown also cancels any earlier one, so a repeated
                        // details response does not run two timers.
                        timer(data.pickupTimeMillis)
                        vmAddress = data.vendingMachineAddress
                        supportActionBar?.setSubtitle(data.vendingMachineAddress)
                        // Stored for the cancel button's coupon check.
                        coupon = data.couponId
                        val json = JSONObject()
                        json.put("orderId", orderId)
                        json.put("pickupTime", data.pickupTimeMillis)
                        json.put("noOfItems", data.lineItems.size)
                        json.put("orderValue",data.amount)
                        json.put("pgId",data.paymentId)
                        json.put("vmId", BaseApplication.currentVM)
                        mp.track("order_confirmed", json)
                        val json7 = JSONObject()
                        json7.put("orderId", orderId)
                        json7.put("pickupTime", data.pickupTimeMillis)
                        mp.track("active_order_page_opened", json7)
                        Log.d("couponid", "${data.couponId}")
                        if (coupon == null) {

                        }
                    }

                }
            }


        }

        // A failed request sends a failure event; a Success whose status reports failure does
        // nothing.
        viewmodel._cancelOrder.observe(this) {
            when (it) {
                is BaseResponse.Loading -> {
                }

                is BaseResponse.Error -> {

                    val json = JSONObject()
                    json.put("orderID", orderId)
                    json.put("vmId", machineId)
                    mp.track("order_cancellation_failed", json)
                }

                is BaseResponse.Success -> {
                    if (it.data?.status?.success==true){
                        Toast.makeText(
                            this,
                            "Your Order has been canceled successfully",
                            Toast.LENGTH_LONG
                        ).show()
                        val json = JSONObject()
                        json.put("orderID", orderId)
                        json.put("vmId", machineId)
                        mp.track("order_cancellation_successful", json)
                        // A successful cancel returns to the home screen and closes this one; 123 tells
                        // the orders list that launched it to reload.
                        setResult(123)
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()

                    }
                }

                else -> {
                    val json = JSONObject()
                    json.put("orderID", orderId)
                    json.put("vmId", machineId)
                    mp.track("order_cancellation_failed", json)
                }
            }

        }
    }


    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()
        // Clears the title on each resume, leaving only the address subtitle.
        supportActionBar?.setTitle("")
    }

    override fun onDestroy() {
        // Stops ticks that would otherwise keep updating views after the activity is gone.
        pickupTimer?.cancel()
        super.onDestroy()
    }

    private fun timer(time: Long) {
        val tim = timediff(time)

        // Ticks once per second for the whole span returned by timediff.
        val progress = object : CountDownTimer(tim, 1000) {

            override fun onTick(millisUntilFinished: Long) {

                val second = (millisUntilFinished / 1000)
                // Whole minutes are taken first and then divided by 30; e.g. 900 000 ms left gives
                // 900 s, 15 min, 0.5 and a progress of 53.
                val minute = (second / 60).toDouble() / 30
                pStatus = (100 * minute).toInt() + 3
                Log.d(TAG, "$pStatus ${second / 60} $minute")

                // Neither part is zero-padded: 125 seconds shows as "2:5".
                bindng.timer.text = "" + second / 60 + ":" + second % 60
                bindng.circularProgressIndicator.setProgress(pStatus)



            }

            override fun onFinish() {
                // The expired state is applied only when the text left by the last tick reads
                // "0:0".
                if(bindng.timer.text.toString() == "0:0")
                {
                    bindng.machineName.text="Expired"
                    bindng.pickCode.visibility=View.GONE
                    bindng.address.setText("Auto refund will be processed for \nthis order.")
                    bindng.circularProgressIndicator.progress = 0
                    bindng.contactLess.isClickable=false
                    bindng.cencelButton.visibility=View.GONE

                }
            }
        }
        // Replaces any running countdown before starting this one.
        pickupTimer?.cancel()
        pickupTimer = progress
        progress.start()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Runs the back callback registered in onCreate.
        onBackPressed()
        return true
    }

    @SuppressLint("SimpleDateFormat")
    private fun timediff(time1: Long): Long {
        val simple = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val currenttime = simple.format(Date())
        val time = getIstTime(time1)
        val format = SimpleDateFormat("hh:mm a")
        val date1 = format.parse(currenttime)
        val date2 = format.parse(time)
        val difference = time1 - System.currentTimeMillis()
        val seconds = (difference / 1000)
        val minutes = seconds / 60
        // A pickup time at or before the current moment marks the order expired at once. The
        // caller still starts the timer with the non-positive value.
        if (difference <= 0) {
            bindng.machineName.text = "Expired"
            bindng.pickCode.visibility = View.GONE
            bindng.address.setText("Auto refund will be processed for \nthis order.")
            bindng.contactLess.isClickable=false
            bindng.cencelButton.visibility=View.GONE
            Log.d("STOP","STOP_TIMER")
        }

        Log.d("POST", "$minutes  $seconds")
        Log.d("POST", "$date1  $date2")
        // The seconds beyond the last whole minute are dropped here.
        return TimeUnit.MINUTES.toMillis(minutes)
    }

    @SuppressLint("SimpleDateFormat")
    private fun getIstTime(millis: Long): String {
        // Formats epoch millis as a 12-hour Asia/Kolkata clock time with no date, so only hour and
        // minute reach timediff's log.
        val format = SimpleDateFormat("hh:mm a")
        val timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        format.timeZone = timeZone
        return format.format(millis)
    }
    @SuppressLint("SimpleDateFormat")
    fun gettime(str: String): String {
        val simpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.ENGLISH
        )
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = simpleDateFormat.parse(str)

        // The same formatter is reused, so the output keeps the ISO layout but in the +5:30 zone.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        val formattedDate = simpleDateFormat.format(date)
        // In that layout the time is at positions 11 to 18 and the date at 0 to 9.
        val time = formattedDate.substring(11, 19)
        val substring = formattedDate.substring(0, 10)
        val date1 = SimpleDateFormat("yyyy-MM-dd").parse(substring)
        // Prints the month as a short name, for example "Mar-07", in the default locale.
        val simpleDateFormat2 = SimpleDateFormat("MMM-dd")
        val text = simpleDateFormat2.format(date1)
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")
        val localTime = LocalTime.parse(time, timeFormatter)
        // Converts the 24-hour time to a 12-hour clock with AM or PM.
        val newFormatTime = localTime.format(DateTimeFormatter.ofPattern("hh:mm a"))
        val result = "$text $newFormatTime"
        Log.d("timestamp", str)
        Log.d("resulttime", result)
        return result
    }
}
