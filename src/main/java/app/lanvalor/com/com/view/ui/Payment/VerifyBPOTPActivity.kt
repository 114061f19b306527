/*
 * Checks the one-time code for a business payment profile: Continue sends the entered code with
 * the attempt id from the launching intent, and the resend link asks for a new code with the same
 * id. Both calls go through PaymentOptionViewModel, whose two LiveData results are observed to
 * toggle the progress bar, show messages and log analytics. A 78-second countdown runs from
 * creation and after each resend, and the link becomes clickable again when it ends. A verify
 * success not marked FAILURE opens PaymentOptionActivity and closes this screen.
 */
package app.lanvalor.com.com.view.ui.Payment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Request.BusinessProfileResendOtpRequest
import app.lanvalor.com.com.model.Request.BusinessProfileVerifyCodeRequest
import app.lanvalor.com.com.model.Request.RequestBusinesProfileResendOtp
import app.lanvalor.com.com.model.Request.RequestBusinessProfileVerifyCode
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.view.viewmodel.PaymentOptionViewModel
import app.lanvalor.com.databinding.ActivityVerifyBpotpactivityBinding
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(AppCompatActivity::class)
class VerifyBPOTPActivity : Hilt_VerifyBPOTPActivity() {
    private lateinit var binding: ActivityVerifyBpotpactivityBinding
    private val viewmodel: PaymentOptionViewModel by viewModels()
    /**
     * Read from the intent in onCreate and sent unchanged in both the verify and the resend
     * request.
     */
    private var verificationAttemptId: Int = 0
    private val mp: MixpanelAPI = MixpanelSingleton.getInstance(this)
    /**
     * Remaining countdown in milliseconds, starting at 78000 (1:18). Every tick overwrites it, and
     * startTimer starts from whatever value it holds.
     */
    var time_in_milli_seconds: Long = 78000
    private var countdown_timer: CountDownTimer? = null
    var isRunning = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyBpotpactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById(R.id.topAppBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("Business payment ")

        startTimer()

        // The key must match the launching intent's extra exactly; a missing extra leaves the id
        // at 0.
        verificationAttemptId = intent.getIntExtra("verificationAttmpet", 0)
        Toast.makeText(this, "id = $verificationAttemptId", Toast.LENGTH_LONG).show()
        binding.btnContinue.setOnClickListener {
            // Only an empty pin is rejected; a code of any other length is sent as is, and the
            // answer arrives through observeViewModel.
            if (binding.pinview.value.isNotEmpty()) {
                val otpValue = binding.pinview.value
                val requestBusinessProfileVerifyCode = RequestBusinessProfileVerifyCode(
                    passCode = otpValue, verificationAttemptId = verificationAttemptId
                )
                viewmodel.businessProfileVerifyCode(
                    BusinessProfileVerifyCodeRequest(
                        requestBusinessProfileVerifyCode
                    )
                )
            }
        }

        binding.resendOtp.setOnClickListener {
            Toast.makeText(this, verificationAttemptId.toString(), Toast.LENGTH_LONG).show()
            val requestBusinesProfileResendOtp =
                RequestBusinesProfileResendOtp(verificationAttemptId = verificationAttemptId)
            viewmodel.businessProfileResendOtp(
                BusinessProfileResendOtpRequest(
                    requestBusinesProfileResendOtp
                )
            )

            // When the last countdown ended, onTick had left this field near zero. It is put back
            // to 78000 so the new timer does not finish almost at once.
            time_in_milli_seconds = 78000
            startTimer()

            binding.resendOtp.isClickable = false
        }
        // Registered once here, not inside Continue; like after a resend, it waits for the countdown.
        binding.resendOtp.isClickable = false
        observeViewModel()
    }
    @SuppressLint("NewApi")
    private fun startTimer() {
        binding.timer.visibility = View.VISIBLE

        // Ticks once a second and stores the remaining time for updateTextUI. For example, 65000
        // ms gives 1 minute and 5 seconds, shown as 1:5.
        countdown_timer = object : CountDownTimer(time_in_milli_seconds, 1000) {
            override fun onTick(p0: Long) {
                time_in_milli_seconds = p0
                updateTextUI()
            }

            // Ends the wait: the resend link accepts clicks again, the timer text is hidden and
            // the link turns green.
            override fun onFinish() {
                binding.resendOtp.isClickable = true
                binding.timer.visibility = View.GONE
                binding.resendOtp.setTextColor(ContextCompat.getColor(this@VerifyBPOTPActivity, R.color.colorGreen))
            }
        }.start()
        isRunning = true

    }

    override fun onDestroy() {
        // Stops pending ticks so onTick and onFinish do not touch the views after the screen is
        // destroyed.
        countdown_timer?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Repeats the toolbar setup from onCreate each time the screen returns to the foreground.
        setSupportActionBar(findViewById(R.id.topAppBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("Business payment ")
    }


    @SuppressLint("SetTextI18n")
    private fun updateTextUI() {
        val minutes = (time_in_milli_seconds / 1000) / 60
        val seconds = (time_in_milli_seconds / 1000) % 60

        binding.timer.text = "$minutes:$seconds"
    }


    @SuppressLint("WeekBasedYear", "NewApi")
    private fun getCurrentDateInformate(): String {
        Calendar.getInstance().time

        // Gives a year/month/day and 24-hour time string in the device locale, sent as the time
        // property of the Segment event.
        val dateFormat: String = "yyyy/MM/dd HH:mm:ss"
        val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
        val date: String = sdf.format(Date())
        return date
    }

    /**
     * Both observers are tied to this activity's lifecycle, so results are delivered only while it
     * is started.
     */
    private fun observeViewModel() {
        viewmodel.__busineesProfileVerifyCode.observe(this) { response ->
            when (response) {

                is BaseResponse.Loading -> {
                    showLoading()
                }

                is BaseResponse.Error -> {
                    Toast.makeText(this, response?.msg, Toast.LENGTH_SHORT).show()
                    stopLoading()
                }

                is BaseResponse.Success -> {
                    // Sent for every Success, whether or not the payload status is FAILURE.
                    Analytics.with(this)
                        .track("link_bp_verify", Properties().putValue("time", getCurrentDateInformate()))

                    var mpobj = JSONObject()
                    mpobj.put("pg", "BP")
                    // A Success whose payload status is FAILURE counts as a failed link. Mixpanel
                    // gets the reason, and the user sees the message and stays here to try again.
                    if (response?.data?.status == "FAILURE") {
                        val mpfailed = JSONObject()
                        mpfailed.put("pg", "BP")
                        mpfailed.put("reason", response.data.statusMessage)
                        mp.track("pg_link_failed", mpfailed)
                        Toast.makeText(this, response?.data?.statusMessage, Toast.LENGTH_SHORT)
                            .show()
                        stopLoading()
                    }

                    else {
                        stopLoading()
                        mp.track("pg_link_successful", mpobj)
                        // On Success Go TO Payment Method
                        val intent = Intent(this, PaymentOptionActivity::class.java)
                        // Tells PaymentOptionActivity that it was opened from this OTP screen.
                        // Calling finish() then removes this screen from the back stack; the
                        // choice made there goes to the screen that asked.
                        intent.putExtra("FROM", "BpOtp")
                        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                        startActivity(intent)
                        finish()
                    }

                }

                else -> stopLoading()
            }
        }

        // Resend results only show the server message and hide the progress bar; the countdown was
        // already restarted when the link was clicked.
        viewmodel.__busineesProfileResendOtp.observe(this) { response ->
            when (response) {

                is BaseResponse.Loading -> {
                    showLoading()
                }

                is BaseResponse.Error -> {
                    Toast.makeText(this, response?.msg, Toast.LENGTH_SHORT).show()
                    stopLoading()
                }

                is BaseResponse.Success -> {
                    Toast.makeText(this, response?.data?.statusMessage, Toast.LENGTH_SHORT).show()
                    stopLoading()
                }
                else -> stopLoading()
            }
        }
    }

    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun stopLoading() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so nearby views do not
        // shift when loading toggles.
        binding.progressBar.visibility = View.INVISIBLE
    }
}
