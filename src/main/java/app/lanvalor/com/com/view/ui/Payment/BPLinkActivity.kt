/*
 * Lets the user link a business payment profile by email. Tapping the link button validates the
 * email, logs an analytics event and asks PaymentOptionViewModel to register a request carrying
 * the email, the fixed platform "android" and the stored device id. The result comes back through
 * the view model's LiveData, which observeViewModel watches from onCreate. Loading shows the
 * progress bar. A SUCCESS status opens VerifyBPOTPActivity with the verification attempt id and
 * closes this screen, and any other outcome hides the bar and shows a message where one exists.
 */
package app.lanvalor.com.com.view.ui.Payment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Request.BusinessProfileRegisterRequest
import app.lanvalor.com.com.model.Request.RequestBusinesProfile
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.BusinessProfileRegisterResponse
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.viewmodel.PaymentOptionViewModel
import app.lanvalor.com.databinding.ActivityBplinkBinding
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(AppCompatActivity::class)
class BPLinkActivity : Hilt_BPLinkActivity() {

    private lateinit var binding: ActivityBplinkBinding
    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes while onCreate
     * registers the observer again.
     */
    private val viewmodel: PaymentOptionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBplinkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar: Toolbar = findViewById(R.id.topAppBar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Business payment "

        binding.linkaccount.setOnClickListener {
            // isValidEmail rejects blank text as well as text not matching the platform email
            // pattern. A rejected entry only marks the field with an error and sends nothing.
            if (isValidEmail(binding.enterEmail.text.toString())) {
                if (!binding.enterEmail.text.isNullOrEmpty()) {


                    // Read under the "deviceId" key from the session store on every press of the
                    // button.
                    val tracker = SessionManager.getString(this, "deviceId")
                    var request: BusinessProfileRegisterRequest
                    // Tracked before the request is made, so the event is logged even if
                    // registration later fails.
                    Analytics.with(this)
                        .track(
                            "link_bp_email",
                            Properties()
                                .putValue("time", getCurrentDateInformate())
                                .putValue("email", binding.enterEmail.text.toString())
                        )


                    // Without a device id the request is still sent, just with no profile
                    val profile = tracker?.let { app ->
                        RequestBusinesProfile(
                            binding.enterEmail.text.toString(),
                            "android",
                            app
                        )
                    }
                    request = BusinessProfileRegisterRequest(profile)
                    // Nothing is returned here; the outcome is delivered through the LiveData
                    // observed in observeViewModel.
                    viewmodel.businessProfileRegister(request)
                } else {
                    Toast.makeText(this, "Enter email", Toast.LENGTH_LONG).show()
                }
            } else {
                binding.enterEmail.error = "Invalid Email"
            }
        }

        observeViewModel()
    }

    /**
     * Formats the current moment as year/month/day with 24-hour time in the device locale. It
     * supplies the time property of both analytics events.
     */
    private fun getCurrentDateInformate(): String {
        val calendar = Calendar.getInstance()
        val date = calendar.time
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        return format.format(Date())

    }

    private fun observeViewModel() {
        viewmodel._busineesProfileRegisterResponse.observe(this@BPLinkActivity) { response ->
            when (response) {

                is BaseResponse.Loading -> {
                    showLoading()
                }
                is BaseResponse.Success -> {
                    // A Success wrapper alone does not move on: only a body whose status is
                    // exactly "SUCCESS" opens the OTP screen, and a missing body falls to the
                    // message branch.
                    if (response?.data?.status == "SUCCESS") {

                        val intent = Intent(this, VerifyBPOTPActivity::class.java)
                        // If this activity was started for a result, the OTP screen takes over
                        // returning it, since this one finishes right after.
                        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                        // The key is spelled as it stands, and the receiving screen has to read
                        // that exact key.
                        intent.putExtra(
                            "verificationAttmpet",
                            response.data.response.verificationAttemptId
                        )
                        startActivity(intent)
                        finish()

                    } else {
                        stopLoading()
                        Toast.makeText(
                            this, response.data?.statusMessage,
                            Toast.LENGTH_LONG
                        ).show()

                    }

                    // Logged for every Success, whichever branch ran above, including after
                    // finish() has been called.
                    Analytics.with(this)
                        .track(
                            "link_bp_response",
                            Properties()
                                .putValue("time", getCurrentDateInformate())
                        )

                }
                is BaseResponse.Error -> {
                    stopLoading()
                    Toast.makeText(this, response.msg, Toast.LENGTH_LONG).show()
                }
                else -> {
                    // Any other response state only hides the progress bar.
                    stopLoading()
                }
            }
        }
    }

    private fun isValidEmail(email: String): Boolean =
        !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun showLoading() {

        binding.progressBar.visibility = ProgressBar.VISIBLE
    }

    fun stopLoading() {
        // INVISIBLE keeps the bar's layout space, so the form does not shift when it hides.
        binding.progressBar.visibility = ProgressBar.INVISIBLE
    }
}
