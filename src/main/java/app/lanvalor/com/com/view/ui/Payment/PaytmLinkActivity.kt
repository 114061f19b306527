/*
 * Links a Paytm wallet to the session phone number through an OTP. On creation it asks the view
 * model to send an OTP, then reacts to two observed responses. A successful send stores the
 * returned state and starts a 60-second countdown that ends in a "Resend now" link. A successful
 * verification that reports the user as linked opens PaymentOptionActivity and closes this screen.
 * The state field ties the two requests together, so verification cannot be sent until a send has
 * succeeded, and a resend replaces it.
 */
package app.lanvalor.com.com.view.ui.Payment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Request.LinkWalletRequest
import app.lanvalor.com.com.model.Request.PaytmOtpRequest
import app.lanvalor.com.com.model.Request.RequestLinkWallet
import app.lanvalor.com.com.model.Request.RequestPaytmOtp
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.LinkWalletResponse
import app.lanvalor.com.com.model.Response.PaytmOtpResponse
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.viewmodel.PaymentOptionViewModel
import app.lanvalor.com.databinding.ActivityPaytmLinkBinding
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class PaytmLinkActivity : Hilt_PaytmLinkActivity() , View.OnClickListener{
    private lateinit var binding : ActivityPaytmLinkBinding
    /**
     * Only set from a successful send response; doLinkPaytm refuses to build a verification
     * request while it is still null.
     */
    var state : String? = null
    /**
     * Held so onDestroy can cancel it; otherwise the countdown would keep writing into the
     * TextView of a finished activity.
     */
    private var resendTimer: CountDownTimer? = null

    private val mp = MixpanelSingleton.getInstance(this)
    private val paymentOptionViewModel: PaymentOptionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaytmLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    override fun onDestroy() {
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroy()
    }

    fun init(){
        binding.pinview.requestPinEntryFocus()
        continueButtonEnableDisable()
        binding.btnContinue.setOnClickListener(this)
        binding.otpSendTo.text = "Your verification code send to ${SessionManager.getPhoneNumber(applicationContext)}"
        // Request the OTP for linking the wallet
        val request = LinkWalletRequest(SessionManager.getPhoneNumber(this)?.let { RequestLinkWallet(it) })
        // If the session has no phone number, this still sends a request, with a null
        // RequestLinkWallet inside it.
        paymentOptionViewModel.linkWalletResponse(request)
        paymentOptionViewModel._linkWalletResponse.observe(this@PaytmLinkActivity){ walletResponse ->
            when(walletResponse){
                is BaseResponse.Loading ->{}
                is BaseResponse.Success ->{
                    val prop = JSONObject()
                    prop.put("pg" , "paytm")
                    mp.track("pg_link_successful" , prop)
                    // A null payload is ignored without a message, so the screen waits with no
                    // state and no countdown.
                    walletResponse.data?.let { OtpSentSuccess(it) }
                }
                is BaseResponse.Error ->{
                    val prop = JSONObject()
                    prop.put("pg" , "BP")
                    prop.put("reason" , walletResponse.msg)
                    mp.track("pg_link_failed",prop)
                    walletResponse.msg?.let { showToast(it) }
                }
            }
        }
        paymentOptionViewModel._paytmOtpVerifyResponse.observe(this@PaytmLinkActivity){ otpVerifyResponse ->
            when(otpVerifyResponse){
                is BaseResponse.Loading ->{}
                is BaseResponse.Success ->{
                    otpVerifyResponse.data?.let { otpVerifySuccess(it) }
                }
                is BaseResponse.Error ->{
                    // A failed verification only shows a toast; the entered pin and the stored
                    // state stay as they were, so Continue can be pressed again.
                    otpVerifyResponse.msg?.let { showToast(it) }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_continue -> {
                 // The button is already disabled below six characters, so this check repeats the
                 // same rule as a second guard.
                 if(binding.pinview.value.length == 6) {
                     doLinkPaytm()
                }
                else{
                    showToast("Please enter a valid OTP")
                }
            }
        }
    }

    fun doLinkPaytm(){
        val phoneNumber = SessionManager.getPhoneNumber(this)
        // Both values are required: the phone number comes from the session and state only from a
        // successful send.
        if (!phoneNumber.isNullOrEmpty() && state != null) {
            binding.pinview.value?.takeIf { it.isNotEmpty() }?.let {
                val request = PaytmOtpRequest(RequestPaytmOtp(phoneNumber,state!!, it))
                paymentOptionViewModel.paytmOtpVerifyResponse(request)
            } ?: showToast("Pin can't be blank")
        } else {
            showToast("Request can't be blank")
        }
    }

    fun OtpSentSuccess(data : LinkWalletResponse) {
        // The comparison ignores case, so "SUCCESS" also passes; any other status leaves state and
        // the resend text unchanged.
        if (data.status.toLowerCase() == "success") {
            state = data.response?.state
            setMessageWithClickableLink(binding.resendOtp)

        }
    }

    fun otpVerifySuccess(data : PaytmOtpResponse){
        // Both the status and isUserLinked must match, ignoring case. When response or
        // isUserLinked is null, the nullable equals compares null with "y" and returns false, so
        // the screen stays open with no message.
        if (data.status.toLowerCase()== "success" && data.response?.isUserLinked?.toLowerCase().equals("y",false)){
            Analytics.with(this).track("Paytm linked success", Properties().putValue("paytm link success", "Paytm linked"))
            val intent = Intent(this, PaymentOptionActivity::class.java)
            // FROM tells PaymentOptionActivity that it was opened after linking. finish() drops
            // this screen from the back stack; the choice made there goes to the screen that asked.
            intent.putExtra("FROM", "PaymentLink")
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(intent)
            finish()
        }

    }

    fun setMessageWithClickableLink(textView: TextView) {
        // This only starts the countdown; the clickable link appears when it finishes.
        timerResendOtp(textView)

    }
    fun showToast(msg : String){
        Toast.makeText(this,msg, Toast.LENGTH_SHORT).show()
    }

    fun timerResendOtp(textView: TextView){
        // The countdown runs 60 s with 1 s ticks and shows whole seconds by integer division, for
        // example 59,500 ms left shows "Resend in 59".
        resendTimer = object : CountDownTimer(60000,1000){
            override fun onTick(millisUntilFinished: Long) {
                textView.text = "Didn\u2019t receive code? Resend in ${millisUntilFinished/1000}"
            }
            override fun onFinish() {

                val originalText = "Didn\u2019t receive code? Resend now"
                // The link stays live until a new countdown's first tick replaces the text; a
                // failed resend only shows a toast and leaves the link clickable.
                val resend = object : ClickableSpan(){
                    override fun onClick(widget: View) {
                        // Sends a new OTP; its success restarts the countdown.
                        paymentOptionViewModel.linkWalletResponse(LinkWalletRequest(SessionManager.getPhoneNumber(this@PaytmLinkActivity)?.let { RequestLinkWallet(it) }))
                    }

                    // Only calls super, so the span keeps the default link colour and underline.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                    }

                }
                // Define the part of the text that should be clickable
                val clickableText = "Resend now"
                // Find the start and end indices of the clickable part in the original text
                val startIndex = originalText.indexOf(clickableText)
                // With this fixed text, startIndex is 21 and endIndex is 31, the full length, so
                // the span runs to the end. If the two strings stop matching, indexOf returns -1
                // and setSpan throws.
                val endIndex = startIndex + clickableText.length
                // Create a SpannableString from the original text
                val spannable = SpannableString(originalText)
                // Apply a ClickableSpan to the clickable part
                spannable.setSpan(resend, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Set the spannable with the clickable span to the TextView
                textView.text = spannable
                // Make the TextView clickable
                textView.movementMethod = LinkMovementMethod.getInstance()
                // Remove the highlight shown when the clickable part is tapped
                textView.highlightColor = Color.TRANSPARENT
            }
        }.start()
    }
    fun continueButtonEnableDisable(){
        // The listener runs on every pin change and switches both the enabled state and the
        // colours, so the button's look always follows the six-character rule.
        binding.pinview.setPinViewEventListener { pinview, fromUser ->
            if(pinview.value.length == 6) {
                binding.btnContinue.isEnabled = true
                binding.btnContinue.setBackgroundColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.colorGreen
                    )
                )
                binding.btnContinue.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.white
                    )
                )
            }
            else{
                binding.btnContinue.isEnabled = false
                binding.btnContinue.setBackgroundColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.buttonBackgroundColor
                    )
                )
                binding.btnContinue.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.buttonTextColor
                    )
                )
            }

        }
    }
}
