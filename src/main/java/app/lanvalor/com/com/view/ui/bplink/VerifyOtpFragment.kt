/*
 * Runs the one-time-code step of linking a business profile: the user types a code, and the
 * fragment sends it with the attempt id from its arguments to the shared view model, then reacts
 * to that request's result. A countdown keeps the resend link unusable until it ends; a resend
 * asks the view model for a new code and restarts the countdown. Both requests report through
 * view-model LiveData that observeViewModel watches, which toggles the progress bar, shows
 * messages, logs analytics events and, on a verify result whose status is not "FAILURE", navigates
 * on.
 */
package app.lanvalor.com.com.view.ui.bplink

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Request.BusinessProfileResendOtpRequest
import app.lanvalor.com.com.model.Request.BusinessProfileVerifyCodeRequest
import app.lanvalor.com.com.model.Request.RequestBusinesProfileResendOtp
import app.lanvalor.com.com.model.Request.RequestBusinessProfileVerifyCode
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.view.viewmodel.PaymentOptionViewModel
import app.lanvalor.com.databinding.FragmentVerifyOtpBinding

import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.json.JSONObject

@AndroidEntryPoint(Fragment::class)
class VerifyOtpFragment : Hilt_VerifyOtpFragment() {
    private lateinit var binding: FragmentVerifyOtpBinding
    /**
     * Holds the running countdown so onDestroyView can cancel it.
     */
    private var countdown_timer: CountDownTimer? = null
    var isRunning: Boolean = false
    /**
     * Stays 0 when the argument bundle is absent or lacks the key, because Bundle.getInt defaults
     * to 0.
     */
    private var verificationAttemptId:Int = 0
    val mp = MixpanelSingleton.getInstance(activity as Context?)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVerifyOtpBinding.inflate(layoutInflater, container, false)
        return binding.root


    }

    /**
     * The title and up arrow are set on the host's action bar; onResume applies the same settings
     * again when the fragment comes back to the front.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as AppCompatActivity).supportActionBar?.setCustomView(
            this.view?.findViewById(
                R.id.topAppBar
            )
        )
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setTitle("Business payment ")
    }

    /**
     * Starting countdown in milliseconds: 78000 shows as 1:18. onTick overwrites it with the time
     * left; a resend sets it back to 78000, and a re-created view goes on from the time left.
     */
    var time_in_milli_seconds: Long = 78000
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mp.track("bp_verify_otp_page_opened")
        startTimer()
        arguments?.let {

            // The key is read exactly as spelled here; the sending screen must use the same
            // spelling.
            verificationAttemptId = it.getInt("verificationAttmpet")
        }
        Toast.makeText(requireContext(),"id = $verificationAttemptId", Toast.LENGTH_LONG).show()
        binding.apply {
            btnContinue.setOnClickListener {
                // An empty code is ignored, so no request goes out until at least one digit is
                // entered.
                if (pinview.value.length > 0){
                    mp.track("bp_otp_submitted")
                    viewmodel.businessProfileVerifyCode(
                        BusinessProfileVerifyCodeRequest(RequestBusinessProfileVerifyCode(pinview.value,verificationAttemptId)))


                }
            }

            // Registered once, not inside the Continue handler; it waits for the countdown.
            resendOtp.setOnClickListener {
                mp.track("bp_resend_otp_clicked")
                Toast.makeText(requireContext(),"$verificationAttemptId", Toast.LENGTH_LONG).show()
                viewmodel.businessProfileResendOtp(BusinessProfileResendOtpRequest(RequestBusinesProfileResendOtp(verificationAttemptId)))
                time_in_milli_seconds = 78000
                startTimer()
                binding.resendOtp.isClickable = false
            }
            // Must stay after setOnClickListener, since setting a click listener makes the view
            // clickable again.
            resendOtp.isClickable = false
        }
        observeViewModel()


    }

    /**
     * Counts down from the current time_in_milli_seconds, ticking once a second, so a restart
     * continues from whatever value that field holds.
     */
    private fun startTimer () {

        binding.timer.visibility = View.VISIBLE
        countdown_timer = object : CountDownTimer(time_in_milli_seconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                time_in_milli_seconds = millisUntilFinished
                updateTextUI()
            }

            // Only the end of a countdown turns the resend link on, so a resend is possible once
            // per full countdown.
            override fun onFinish() {

              binding.resendOtp.isClickable = true
                binding.timer.visibility = View.GONE
                binding.resendOtp.setTextColor(ContextCompat.getColor(binding.resendOtp.context, R.color.colorGreen))

            }
        }.start()
        isRunning = true
    }


    private fun updateTextUI() {


        // Whole minutes, then seconds within the minute, with no zero padding: 119000 gives 1 and
        // 59, shown as "1:59".
        binding.timer.setText((time_in_milli_seconds / (60 * 1000)).toString() +":" +  (time_in_milli_seconds / 1000 % 60).toString())


    }
    private val viewmodel: PaymentOptionViewModel by viewModels()
    @SuppressLint("SimpleDateFormat")
    private fun getCurrentDateInformate(): String {


        // Local time in the device's default locale, e.g. "2024/03/07 14:05:09", sent with the
        // Segment verify event.
        val c: Calendar = Calendar.getInstance()
        val df: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        val formattedDate: String = df.format(c.getTime())
        return formattedDate

    }

    private fun observeViewModel() {

        // Every verify result with data counts as Success here, including a server reply whose
        // status is "FAILURE", so the status is checked inside that branch.
        viewmodel.__busineesProfileVerifyCode.observe(viewLifecycleOwner){

            when(it){


                is BaseResponse.Loading -> {
                    showLoading()

                }

                is BaseResponse.Success -> {
                    val properties = Properties().putValue("time",getCurrentDateInformate())
                    // Logged for every Success, whatever the status turns out to be.
                    Analytics.with(requireContext()).track("link_bp_verify",properties)
                    // A Success with null data has a null status, which is not "FAILURE", so it
                    // takes the navigation branch.
                    if(it.data?.status == "FAILURE"){

                        val failedBpLinkProperties   = JSONObject()
                        failedBpLinkProperties.put("response",it.data)
                        failedBpLinkProperties.put("reason",it.data.statusMessage)
                        mp.track("bp_link_failed",failedBpLinkProperties)


                        // On failure the user stays on this screen and can correct the code and
                        // press Continue again.
                        Toast.makeText(requireContext(),it.data?.statusMessage,Toast.LENGTH_SHORT).show()
                        stopLoading()
                    } else {


                        val completedBpLinkProperties   = JSONObject()
                        completedBpLinkProperties.put("response",it.data)
                        mp.track("bp_link_successful",completedBpLinkProperties)


                        stopLoading()

                        // Reached only when the status is not "FAILURE", after the progress bar is
                        // hidden. back_flow "0": Back there returns to the profile, not out of the app.
                        findNavController().navigate(R.id.action_verifyOtpFragment_to_businessPaymentMainFragment, Bundle().apply { putString("back_flow", "0") })
                    }



                }

                is BaseResponse.Error -> {


                    Toast.makeText(requireContext(),it.msg,Toast.LENGTH_SHORT).show()
                    stopLoading()

                }

                else -> {
                    // Any other response type only hides the progress bar, so it never stays
                    // visible.
                    stopLoading()



                }
            }



        }

        // Resend results only inform the user; the countdown has already been restarted by the
        // click handler.
        viewmodel.__busineesProfileResendOtp.observe(
            viewLifecycleOwner
        ){

            when(it){

                is BaseResponse.Loading -> {
                    showLoading()

                }

                is BaseResponse.Success -> {
                    // The server's status message is shown whatever it says; no status is checked
                    // here.
                    Toast.makeText(requireContext(),it.data?.statusMessage,Toast.LENGTH_SHORT).show()
                    stopLoading()




           }

                is BaseResponse.Error -> {
                    Toast.makeText(requireContext(),it.msg,Toast.LENGTH_SHORT).show()
                    stopLoading()

                }

                else -> {
                    stopLoading()
                }
            }




        }
    }


    fun showLoading(){
        binding.progressBar.visibility = View.VISIBLE
    }

    fun stopLoading(){
        // INVISIBLE keeps the bar's layout space, so the views around it do not shift when loading
        // ends.
        binding.progressBar.visibility = View.INVISIBLE
    }

    override fun onDestroyView() {
        // Cancelled before the view is released so later ticks or onFinish do not touch a binding
        // whose views are gone; time_in_milli_seconds keeps its last value.
        countdown_timer?.cancel()
        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.setCustomView(
            this.view?.findViewById(
                R.id.topAppBar
            )
        )
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setTitle("Business payment ")

    }








}
