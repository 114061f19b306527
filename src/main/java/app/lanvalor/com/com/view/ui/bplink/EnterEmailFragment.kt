/*
 * Collects an email address, sends a business-profile registration request through
 * PaymentOptionViewModel, and moves to the OTP verification screen when the reply status is
 * "SUCCESS". The button listener set in onViewCreated checks the email, records analytics events
 * and calls the view model. The observer started right after it reacts to the view model's
 * response LiveData. That observer shows or hides the progress bar, shows error toasts and passes
 * the returned verification attempt id on to the next destination. Events go to both Mixpanel and
 * Segment when the page opens, when the email is submitted and when a reply arrives.
 */
package app.lanvalor.com.com.view.ui.bplink

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Request.BusinessProfileRegisterRequest
import app.lanvalor.com.com.model.Request.RequestBusinesProfile
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.viewmodel.PaymentOptionViewModel
import app.lanvalor.com.databinding.FragmentEnterEmailBinding
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class EnterEmailFragment : Hilt_EnterEmailFragment() {
    private lateinit var binding: FragmentEnterEmailBinding
    val mp = MixpanelSingleton.getInstance(activity as Context?)

    private val viewmodel: PaymentOptionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEnterEmailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity as AppCompatActivity).supportActionBar?.apply {
            setCustomView(view?.findViewById(R.id.topAppBar))
        }

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true);

        (activity as AppCompatActivity).supportActionBar?.apply {
            setTitle("Business payment ")
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //MixPanel events
        mp.track("bp_link_page_opened")



        binding.linkaccount.setOnClickListener {
            mp.track("bp_link_initated")
            // The pattern check runs before the request is built, so an address that does not
            // match only gets an inline error on the field and nothing is sent.
            if(isValidEmail(binding.enterEmail.text.toString())) {
                if (!binding.enterEmail.text.isNullOrEmpty()) {

                    Analytics.with(requireContext()).track(
                        "link_bp_email",
                        Properties().putValue("time", getCurrentDateInformate())
                            .putValue("email", binding.enterEmail.text.toString())
                    )

                    // If no "deviceId" is stored in SessionManager, profile stays null and the
                    // registration request is still sent, wrapping that null profile.
                    var profile: RequestBusinesProfile? = null
                    val deViceId = SessionManager.getString(requireContext(), "deviceId")
                    if (deViceId != null) {
                        profile =
                            RequestBusinesProfile(binding.enterEmail.text.toString(), "android",deViceId)
                    }
                    // The Mixpanel payload carries the email under "email_id", while the Segment
                    // event above uses the key "email".
                    val jsonObject = JSONObject()
                    jsonObject.put("email_id", binding.enterEmail.text.toString())
                    mp.track("email_submitted", jsonObject)
                    viewmodel.businessProfileRegister(BusinessProfileRegisterRequest(profile))
                } else {
                    Toast.makeText(requireContext(), "Enter email", Toast.LENGTH_LONG).show()

                }
            }else{
                binding.enterEmail.setError("Invalid Email");
            }
        }

        observeViewModel()

    }

    /**
     * Formats the current time with the default locale and a 24-hour clock, giving year/month/day
     * then hours:minutes:seconds, as used by the Segment events.
     */
    private fun getCurrentDateInformate(): String {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        val c = Calendar.getInstance().getTime()
        val formattedDate: String = dateFormat.format(Date())
        return formattedDate
    }

    private fun observeViewModel() {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // is attached again for each new view.
        viewmodel._busineesProfileRegisterResponse.observe(viewLifecycleOwner) {
            when (it) {
                is BaseResponse.Loading -> showLoading()
                is BaseResponse.Success -> {
                    // Only the exact string "SUCCESS" navigates. On this path stopLoading is not
                    // called, so the progress bar stays visible while navigation happens.
                    if (it.data?.status == "SUCCESS") {
                        val bundle = Bundle()
                        // The attempt id is stored in the bundle under the key spelled
                        // "verificationAttmpet". The receiving screen must use the same spelling
                        // to read it.
                        bundle.putInt("verificationAttmpet", it.data.response.verificationAttemptId)
                        findNavController().navigate(
                            R.id.action_enterEmailFragment_to_verifyOtpFragment,
                            bundle
                        )

                    } else {
                        stopLoading()
                        Toast.makeText(requireContext(),it.data?.statusMessage, Toast.LENGTH_LONG).show()

                    }
                    // This event is sent for both successful and unsuccessful statuses, but not
                    // for the Error state handled below.
                    Analytics.with(requireContext()).track(
                        "link_bp_response",
                        Properties().putValue("time", getCurrentDateInformate())
                    )
                }
                is BaseResponse.Error -> {
                    stopLoading()
                    Toast.makeText(requireContext(), it.msg, Toast.LENGTH_LONG).show()

                }
                else -> {
                    stopLoading()

                }
            }
        }
    }


    private fun isValidEmail(email: String): Boolean {
        // An empty string is rejected first. Otherwise the whole string must match Android's
        // built-in email address pattern.
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()

    }


    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun stopLoading() {
        // INVISIBLE hides the bar but keeps its space in the layout, so the other views do not
        // shift.
        binding.progressBar.visibility = View.INVISIBLE
    }

}
