package app.lanvalor.com.com.view.ui.VmHome

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Authenticate
import app.lanvalor.com.com.model.Request.AuthenticateRequest
import app.lanvalor.com.com.model.Request.LoginRequest
import app.lanvalor.com.com.model.Request.RequestAuthenticate
import app.lanvalor.com.com.model.Request.RequestLogin
import app.lanvalor.com.com.model.Request.RequestResentOtp
import app.lanvalor.com.com.model.Request.ResentOTPRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.LoginResponse
import app.lanvalor.com.com.model.Response.ResendOTPResponse
import app.lanvalor.com.com.utils.MessageListener
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.utils.SessionManager.getDeviceID
import app.lanvalor.com.com.utils.SessionManager.getFCMToken
import app.lanvalor.com.com.utils.SessionManager.saveIsGuest
import app.lanvalor.com.com.utils.SessionManager.saveString
import app.lanvalor.com.com.view.ui.home.MainActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.razorpay.PaymentResultListener
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class MyCartActivity : Hilt_MyCartActivity(), cartOperation, MessageListener, PaymentResultListener {

    private var mobileNumberDialog: AlertDialog? = null
    private var otpValidationDialog: AlertDialog? = null
    private var isOtpDialogVisible: Boolean = false
    private lateinit var mobileNumber: String
    private lateinit var requestId: String
    private val mp: MixpanelAPI = MixpanelSingleton.getInstance(this)
    private var TAG: String? = null

    private fun linkMobileNumberDialogClick(mobileNumber: TextInputEditText, googleID: String, view: View) {
        // Only the length is checked: exactly 10 characters. Non-digit input still passes.
        if ("${mobileNumber.text}".length != 10) {
            showToast("Please enter a valid mobile number")
            return
        }
        // Kept for processLogin(Authenticate) and doResendOtp. Being lateinit, reading it before
        // this line throws.
        this.mobileNumber = "${mobileNumber.text}"
        val requestAuthenticate = RequestAuthenticate(
            "${mobileNumber.text}",
            googleID
        )
        val authenticateRequest = AuthenticateRequest(requestAuthenticate)
        autheticateViewModel.loadAuthenticate(authenticateRequest)
    }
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
        // Back press and outside taps cannot close it. Only the cancel button can, and that also
        // restarts the activity.
        alertDialog.setCancelable(false)
    }
    fun processLogin(soeResponse: Authenticate?) {
        if (soeResponse?.status?.lowercase() == "success") {
            mp.track("auth_requested")
            // The non-null assertion holds because a null response cannot compare equal to
            // "success".
            this.requestId = soeResponse!!.response.requestId
            OTPDialog(mobileNumber, soeResponse!!.response.requestId)
        } else {
            showToast("${soeResponse?.statusMessage}")
        }
    }
    private fun OTPDialog(mobileNumber: String, requestId: String) {
        // Guards against stacking a second OTP dialog when processLogin succeeds again while one
        // is open. The flag is cleared by the cancel button and by the dismiss listener below.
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
        // Observed with the activity as lifecycle owner, so this stays registered after the dialog
        // closes. It updates the progressBar and textError of the dialog that was current when it
        // was added.
        resendOtpViewModel._resendOtp.observe(this) {
            when (it) {
                is BaseResponse.Loading -> {
                    showLoadingPopup(progressBar)
                }

                is BaseResponse.Success -> {
                    stopLoadingPopup(progressBar)
                    processResendOtp(it.data as ResendOTPResponse?)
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

        // Same lifecycle scope as the resend observer. Login results are routed to this dialog's
        // views through otpDialogObserver.
        loginViewModel._loginResponse.observe(this) {
            otpDialogObserver(progressBar, textError, mobileNumber, it)
        }

        // Every dismissal clears the reference and the flag, including the one from processLogin
        // after a successful login, so a later OTPDialog call can show a fresh dialog.
        otpValidationDialog?.setOnDismissListener {
            otpValidationDialog = null
            isOtpDialogVisible = false
        }

        otpValidationDialog?.show()
        isOtpDialogVisible = true

        otpValidationDialog?.setCancelable(false)
    }
    private fun otpDialogClick(
        editOtp: TextInputEditText,
        mobileNumber: String,
        requestId: String,
        it: View
    ) {
        // Matches the 4-digit code promised in the dialog text. Only the length is checked.
        if (editOtp.text == null || "${editOtp.text}".length != 4) {
            showToast("Invalid OTP")
        } else {
            doLogin("${editOtp.text}", mobileNumber, requestId)
        }
    }
    private fun otpDialogObserver(
        progressBar: ProgressBar,
        textError: TextView,
        mobileNumber: String,
        it: BaseResponse
    ) {
        when (it) {
            is BaseResponse.Loading -> {
                showLoadingPopup(progressBar)
            }

            is BaseResponse.Success -> {
                stopLoadingPopup(progressBar)
                Analytics.with(this).track(
                    "initiate_response",
                    Properties().putValue("time", currentDate)
                        .putValue("response_data", "${it.data}")
                        .putValue("response_status", (it.data as LoginResponse?)?.statusMessage)
                )
                val mixpanelData = JSONObject()
                mixpanelData.put(
                    "response_data",
                    "${it.data}"
                )
                mp.track("auth_successful", mixpanelData)

                // Exact text match on the server's message. Any other failure wording falls
                // through to processLogin, which reports it through processError.
                if ((it.data as LoginResponse?)?.statusMessage == "OTP doesn't match. Please try again!!!.") {
                    Toast.makeText(this, "Invalid Otp", Toast.LENGTH_SHORT).show()
                    textError.text = "Invalid Otp"
                } else {

                    // Calls the LoginResponse overload, not the Authenticate one. It stores the
                    // JWT, phone and user ID only when status is "success".
                    processLogin(it.data as LoginResponse?, mobileNumber)
                    (it.data as LoginResponse?)?.response?.let { it1 ->
                        saveString(
                            this, "refercode",
                            it1.referCode
                        )
                    }
                    // Stores the platform's ANDROID_ID under "deviceId" after every login response
                    // that is not the mismatch message.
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

    fun doLogin(editOtp: String, mobileNumber: String, requestId: String) {
        val loginuserId = getDeviceID(this)
        val token: String? = getFCMToken(applicationContext)
        // A missing device ID or FCM token aborts login with only a log entry. The user sees no
        // message.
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
        // The selected cart travels with the login request.
        loginViewModel.performLoginWithCart(
            loginRequest,
            SessionManager.getSelectedCart(applicationContext)
        )

        mp.track("login_requested")
    }

    fun processLogin(soeResponse: LoginResponse?, mobileNumber: String) {
        if (soeResponse?.status?.lowercase() == "success") {
            soeResponse?.let { soeResponse ->

                SessionManager.saveJWTToken(applicationContext, soeResponse.response.jwt)
                SessionManager.savePhoneNumber(applicationContext, mobileNumber)
                SessionManager.saveUserID(applicationContext, soeResponse.response.userId)
                // The user ID is turned into a string for logging and Mixpanel identify.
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
     * Clears the guest flag before restarting, so the relaunched activity reads the logged-in
     * state. The restart reuses the same launch intent with both transitions disabled.
     */
    private fun refreshWithoutAnimation() {
        saveIsGuest(this, false)
        finish()  // Finish the current activity
        overridePendingTransition(0, 0)  // Disable transition animation
        startActivity(intent)  // Restart the activity
        overridePendingTransition(0, 0)  // Disable transition animation
    }
    fun navigateToHomePage() {
        saveString(this, "pgname", "lanvalor points")
        saveString(this, "pgId", "9")
        // When launched with "to" = "cart", the cart is transferred to the extra's machineId. A
        // missing machineId is sent as the text "null".
        if (intent != null && intent.getStringExtra("to") != null && intent.getStringExtra("to")
                .equals("cart")
        ) {
            val machineId = intent.getStringExtra("machineId")
            cartViewModel.transferCart("${machineId}")
        } else {
            // Replaces the activity's own intent before starting MainActivity.
            intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    fun processError(msg: String?){
        showToast("Error:" + msg)
        val mixpanelData = JSONObject()
        mixpanelData.put("error",msg)
        mp.track("auth_error", mixpanelData)
    }

    /**
     * Uses the mobileNumber and requestId fields. Both are set before the OTP dialog that offers
     * resend is shown.
     */
    fun doResendOtp() {
        val resendOTPDetails = RequestResentOtp(mobileNumber, requestId)
        val resendOTPRequest = ResentOTPRequest(resendOTPDetails)
        resendOtpViewModel.loadResendOtp(resendOTPRequest)
        mp.track("auth_otp_resend")
    }

    fun processResendOtp(resendOTPResponse: ResendOTPResponse?) {
        if (resendOTPResponse?.status?.lowercase() == "success") {
            resendOTPResponse?.let {
                // Takes the new requestId only when the server reports the OTP as sent. Otherwise
                // the previous ID is kept.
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
