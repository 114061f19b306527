/*
 * The flow runs in a fixed order. onCreate reads the extras, starts the resend countdown and
 * registers three LiveData observers. Continue then calls doLogin, and the login observer passes
 * the reply to processLogin. processLogin saves the session, fetches the payment key through
 * sendGet and calls navigateToHomePage. For "cart" the next screen is chosen only after the
 * cart-transfer observer answers. A resend refreshes requestId, which the next login sends, so the
 * two requests share that field. Every failure path goes through processError, which shows a toast
 * and tracks the error.
 */
package app.lanvalor.com.com.view.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import app.lanvalor.com.BuildConfig
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Request.LoginRequest
import app.lanvalor.com.com.model.Request.RequestLogin
import app.lanvalor.com.com.model.Request.RequestResentOtp
import app.lanvalor.com.com.model.Request.ResentOTPRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.LoginResponse
import app.lanvalor.com.com.model.Response.ResendOTPResponse
import app.lanvalor.com.com.model.Response.TransferCart
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.VmHome.MyCartActivity
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.com.view.ui.orders.TagOrderActivtiy
import app.lanvalor.com.com.view.viewmodel.CartViewModel
import app.lanvalor.com.com.view.viewmodel.LoginViewModel
import app.lanvalor.com.com.view.viewmodel.ResendOtpViewModel
import app.lanvalor.com.databinding.ActivityOtpactivityBinding

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.google.firebase.messaging.FirebaseMessaging
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.json.JSONObject

/**
 * Second step of the phone login started by LoginActivity.navigateToOTPPage: the 4-digit code is
 * sent to login (known user) or register (new user, isValidUser not "true"). On success the session
 * is saved and the user is routed by the "to" extra, as LoginActivity does after a Google login.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class OTPActivity : Hilt_OTPActivity(), View.OnClickListener {

    /**
     * Log tag used by every Log call in this activity.
     */
    private val TAG = "OTPActivity"
    private lateinit var binding: ActivityOtpactivityBinding
    /**
     * The analytics client is created when the activity is constructed, using the activity as its
     * context. doLogin, processLogin, doResendOtp and processError all use it to track events.
     */
    val mp: MixpanelAPI = MixpanelSingleton.getInstance(this)

    /**
     * Hilt supplies these activity-scoped view models, so they and their LiveData survive a
     * rotation and their observers are registered again in onCreate.
     */
    private val loginViewModel: LoginViewModel by viewModels()
    private val resendOtpViewModel: ResendOtpViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()

    /**
     * Stays null when the extra is absent. Only "true", in any case, counts as a known user in
     * doLogin.
     */
    private var isValidUser: String? = null
    private var mobileNumber: String = ""
    /**
     * Starts as the extra's value and is replaced only by a successful resend. Each login and
     * resend request sends the current value.
     */
    private var requestId: String = ""
    /**
     * deviceId and fcmToken are nullable here and are sent as "" when null.
     */
    private var deviceId: String? = null
    private var fcmToken: String? = null
    /**
     * Held so that a restarted countdown and onDestroy can cancel the running one.
     */
    private var resendTimer: CountDownTimer? = null

    companion object {
        /**
         * Companion storage lives as long as the process, so the one Volley queue outlives this
         * activity; it is built from applicationContext.
         */
        private var sharedQueue: RequestQueue? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Log.d(TAG, "onCreate")

        // Extras put by LoginActivity.navigateToOTPPage.
        isValidUser = intent.getStringExtra("isValidUser")
        // toString turns a missing extra into the text "null".
        mobileNumber = intent.getStringExtra("mobileNumber").toString()
        requestId = intent.getStringExtra("requestId").toString()

        binding.number.text = "Enter the 4-digit code sent to your number $mobileNumber"
        binding.btnContinue.setOnClickListener(this)
        // Only registers the pin listener. The button's look changes on the first pin event.
        continueButtonEnableDisable()
        // The first 60-second countdown starts as soon as the screen opens.
        timerResendOtp(binding.resendOtp)

        // Both go with the login request and are saved once it succeeds.
        deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        // The saved token is used until Firebase answers. A login sent before the task completes
        // carries the saved value.
        fcmToken = SessionManager.getFCMToken(applicationContext)
        try {
            // The token task finishes asynchronously, and a failed task leaves the saved token in
            // place.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    fcmToken = task.result
                }
            }
        } catch (e: RuntimeException) {
            // Firebase (or its messaging component) is not set up in this process; the login is
            // sent with the saved token.
            Log.e(TAG, "FCM token not available: ${e.message}")
        }

        // Observers are tied to this activity's lifecycle, so replies arriving while it is stopped
        // are delivered when it starts again.
        loginViewModel._loginResponse.observe(this) {
            when (it) {
                is BaseResponse.Success -> {
                    stopLoading()
                    Analytics.with(this).track(
                        "initiate_response",
                        Properties().putValue("time", getCurrentDate())
                            .putValue("response_data", it.data.toString())
                            .putValue("response_status", it.data?.statusMessage)
                    )
                    // Success here only means the call went through; processLogin still checks the
                    // status inside the reply.
                    processLogin(it.data)
                }

                is BaseResponse.Loading -> showLoading()
                // A wrong OTP comes back as the server's statusMessage, shown here.
                is BaseResponse.Error -> processError(it.msg)
                else -> stopLoading()
            }
        }

        resendOtpViewModel._resendOtp.observe(this) {
            when (it) {
                is BaseResponse.Success -> {
                    stopLoading()
                    processResendOtp(it.data)
                }

                is BaseResponse.Loading -> showLoading()
                is BaseResponse.Error -> processError(it.msg)
                else -> stopLoading()
            }
        }

        // Only navigateToHomePage with "cart" triggers this, and each outcome other than Loading
        // finishes the activity.
        cartViewModel._transferCartResponse.observe(this) {
            when (it) {
                is BaseResponse.Success -> {
                    val transferCart: TransferCart? = it.data
                    // The cart opens only when status is present and success is true. "FLOW" "501"
                    // is the value MyCartActivity receives from this path; a null status or false
                    // goes home.
                    if (transferCart?.status != null && transferCart.status.success) {
                        val intent = Intent(this, MyCartActivity::class.java)
                        intent.putExtra("FLOW", "501")
                        startActivity(intent)
                    } else {
                        startActivity(Intent(this, MainActivity::class.java))
                    }
                    // Finishing removes the OTP screen, so Back from the next screen does not
                    // return here.
                    finish()
                }

                is BaseResponse.Loading -> showLoading()
                else -> {
                    // As in LoginActivity, a failed cart transfer still ends the login at home.
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * Cancelling stops onTick and onFinish from writing to the TextView after the activity is
     * gone.
     */
    override fun onDestroy() {
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_continue -> {
                // The button is already disabled below 4 digits; this check repeats that rule. For
                // example, a value of "123" shows the toast and sends nothing.
                val otp = binding.pinview.value
                if (otp.length != 4) {
                    showToast("Please enter a valid OTP")
                } else {
                    doLogin(otp)
                }
            }
        }
    }

    /**
     * Sends the login and returns at once. The reply reaches processLogin through the
     * _loginResponse observer.
     */
    fun doLogin(otp: String) {
        val loginRequest = LoginRequest(
            RequestLogin(
                mobileNumber,
                requestId,
                otp,
                fcmToken ?: "",
                "Android",
                deviceId ?: ""
            )
        )
        // A known number logs in; any other isValidUser value registers the number.
        if (isValidUser.equals("true", ignoreCase = true)) {
            // A null isValidUser makes equals return false, so that case registers the number.
            loginViewModel.performLogin(loginRequest)
        } else {
            loginViewModel.performRegister(loginRequest)
        }
        // The event is tracked as the request is sent, before any reply.
        mp.track("login_requested")
    }

    fun processLogin(data: LoginResponse?) {
        // The status is lowercased first, so "SUCCESS" and "Success" both pass. A null status
        // falls through to the error branch.
        if (data?.status?.lowercase().equals("success")) {
            if (data != null) {
                val mixpanelData = JSONObject()
                mixpanelData.put("response_data", data.toString())
                mp.track("auth_successful", mixpanelData)

                // The session is written before sendGet and navigation, so the next screens read
                // the new token and user id.
                SessionManager.saveJWTToken(this, data.response.jwt)
                SessionManager.saveUserID(this, data.response.userId)
                SessionManager.savePhoneNumber(this, mobileNumber)
                SessionManager.saveString(this, "refercode", data.response.referCode)
                SessionManager.saveIsGuest(this, data.response.isGuest)
                SessionManager.saveDeviceID(this, deviceId)
                SessionManager.saveFCMToken(this, fcmToken)
                // The screens that read the device id use this key (see LoginActivity).
                SessionManager.saveString(this, "deviceId", deviceId)
                val userId = data.response.userId.toString()
                Log.d(TAG, "userID in String is = $userId")
                MixpanelSingleton.getInstance(this).identify(userId)
                // The key fetch runs in the background; navigation does not wait for it.
                sendGet()
                navigateToHomePage()
            }
        } else {
            // A wrong OTP ("OTP doesn't match. Please try again!!!.") shows the server's text.
            processError(data?.statusMessage)
        }
    }

    /**
     * Same routing as LoginActivity.navigateToHomePage: "cart", then "tagOrderId", then home.
     */
    fun navigateToHomePage() {
        // Every login resets the saved gateway to pgId "9", the id PaymentOptionsBinder treats as
        // points.
        SessionManager.saveString(this, "pgname", "lanvalor points")
        SessionManager.saveString(this, "pgId", "9")
        val to = intent.getStringExtra("to")
        if (to == "cart") {
            val machineId = intent.getStringExtra("machineId")
            // A missing machineId is sent as "null". The screen changes only when
            // _transferCartResponse answers.
            cartViewModel.transferCart(machineId.toString())
        } else if (to == "tagOrderId") {
            val intent = Intent(this, TagOrderActivtiy::class.java)
            // this.intent is needed because the local intent shadows the activity's own intent.
            intent.putExtra("orderId", this.intent.getStringExtra("orderId"))
            startActivity(intent)
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * Sends the current requestId; the reply reaches processResendOtp through the _resendOtp
     * observer.
     */
    fun doResendOtp() {
        val resendOTPRequest = ResentOTPRequest(RequestResentOtp(mobileNumber, requestId))
        resendOtpViewModel.loadResendOtp(resendOTPRequest)
        mp.track("auth_otp_resend")
    }

    fun processResendOtp(resendOTPResponse: ResendOTPResponse?) {
        // A null reply or status takes the error branch.
        if (resendOTPResponse?.status?.lowercase() == "success") {
            // The new requestId is taken only when the server reports the OTP as sent.
            if (resendOTPResponse.response.otpSent.lowercase() == "true") {
                // When otpSent is not "true", the old requestId is kept and nothing is shown.
                requestId = resendOTPResponse.response.requestId
            }
        } else {
            processError(resendOTPResponse?.statusMessage)
        }
    }

    /**
     * Fetches the Razorpay key after login, as LoginActivity.sendGet does.
     */
    fun sendGet() {
        // One request queue is created on first use and shared by later calls.
        val queue = sharedQueue ?: Volley.newRequestQueue(applicationContext).also { sharedQueue = it }
        val jsonObjectRequest = JsonObjectRequest(
            Request.Method.GET,
            BuildConfig.BASE_URL + "/prod/config/consumer_app_config/Dumplog.txt", null, {
                try {
                    // Stored under "key". If the field is missing, getString throws, and the
                    // exception is caught and printed, so no key is saved.
                    SessionManager.saveString(this, "key", it.getString("razorPayKey"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            Response.ErrorListener {
                // A failed fetch is only logged, and login continues without the key.
                Log.e(TAG, "RESPONSE IS $it")
            }
        )
        queue.add(jsonObjectRequest)
    }

    /**
     * 60-second countdown, then a "Resend now" link that requests a new OTP and starts again.
     */
    fun timerResendOtp(textView: TextView) {
        // Cancelling first ensures only one timer writes to the TextView when a resend restarts
        // the countdown.
        resendTimer?.cancel()
        // Runs for 60000 ms and ticks about every 1000 ms.
        resendTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 59,600 ms left shows "Resend in 59".
                textView.text = "Didn\u2019t receive code? Resend in ${millisUntilFinished / 1000}"
            }

            override fun onFinish() {
                val originalText = "Didn\u2019t receive code? Resend now"
                val resend = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        doResendOtp()
                        // Restarting the timer replaces the link with the countdown text, so the
                        // link cannot be tapped again for 60 seconds.
                        timerResendOtp(textView)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                    }
                }
                val clickableText = "Resend now"
                // "Resend now" starts at index 21, so the span covers 21 to 31 and only those two
                // words are clickable.
                val startIndex = originalText.indexOf(clickableText)
                val spannable = SpannableString(originalText)
                spannable.setSpan(
                    resend,
                    startIndex,
                    startIndex + clickableText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = spannable
                // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
                textView.movementMethod = LinkMovementMethod.getInstance()
                // A transparent highlight hides the colour block that a tapped link would
                // otherwise flash.
                textView.highlightColor = Color.TRANSPARENT
            }
        }.start()
    }

    /**
     * The Continue button is enabled only while all 4 digits are entered.
     */
    fun continueButtonEnableDisable() {
        // Called on every pin change. Four digits turn the button green and enable it; three
        // digits, for example, grey it out and disable it.
        binding.pinview.setPinViewEventListener { pinview, fromUser ->
            if (pinview.value.length == 4) {
                binding.btnContinue.isEnabled = true
                binding.btnContinue.setBackgroundColor(
                    ContextCompat.getColor(applicationContext, R.color.colorGreen)
                )
                binding.btnContinue.setTextColor(
                    ContextCompat.getColor(applicationContext, R.color.white)
                )
            } else {
                binding.btnContinue.isEnabled = false
                binding.btnContinue.setBackgroundColor(
                    ContextCompat.getColor(applicationContext, R.color.buttonBackgroundColor)
                )
                binding.btnContinue.setTextColor(
                    ContextCompat.getColor(applicationContext, R.color.buttonTextColor)
                )
            }
        }
    }

    private fun getCurrentDate(): String {
        val c = Calendar.getInstance()
        // 24-hour time, formatted in the device's default locale, is sent as the "time" value of
        // the analytics event.
        val df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        return df.format(c.time)
    }

    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun stopLoading() {
        // INVISIBLE keeps the bar's space, so the layout does not shift when loading stops.
        binding.progressBar.visibility = View.INVISIBLE
    }

    /**
     * Shared by the login and resend failure paths. It clears the progress bar, shows the message
     * as a toast and tracks it as auth_error.
     */
    fun processError(msg: String?) {
        stopLoading()
        showToast("$msg")
        val mixpanelData = JSONObject()
        mixpanelData.put("error", msg)
        mp.track("auth_error", mixpanelData)
    }

    fun showToast(msg: String) {
        // The activity is the toast's context, and the toast shows for the short duration.
        Toast.makeText(this@OTPActivity, msg, Toast.LENGTH_SHORT).show()
    }
}
