/*
 * Collects a referral code in a full-screen dialog and sends it with the session token to the view
 * model for verification. Tapping confirm with a non-empty code starts the request. The observer
 * registered in onViewCreated toggles the progress bar and then opens the success dialog on a
 * SUCCESS status, or CencelDialog with the server message on any other status. In both of those
 * outcomes this dialog dismisses itself after showing the next one, while an error response shows
 * a toast and leaves it open.
 */
package app.lanvalor.com.com.view.ui.refer

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import app.lanvalor.com.com.model.Request.ReferAndEarnVerifyRequest
import app.lanvalor.com.com.model.Request.RequestReferAndEarn
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.viewmodel.ReferAndEarnViewModel
import app.lanvalor.com.databinding.RefercodeDialogBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class EnterCodeFragment : Hilt_EnterCodeFragment() {
    private lateinit var binding: RefercodeDialogBinding
    private val viewmodel: ReferAndEarnViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = RefercodeDialogBinding.inflate(layoutInflater)

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener{
            // Empty input sends nothing and gives no feedback, but whitespace-only input is not
            // empty, so it is still sent.
            if (binding.entercode.text.toString().isNotEmpty()){
                val referAndEarn =
                    RequestReferAndEarn(
                        binding.entercode.text.toString(),
                        SessionManager.getToken(requireContext())
                    )
                viewmodel.verifyReferAndEarn(ReferAndEarnVerifyRequest(referAndEarn))
            }
        }
        observerViewModel()
    }

    private fun observerViewModel() {
        // Observing with viewLifecycleOwner limits updates to the current view, so binding has
        // been assigned whenever the progress bar is changed.
        viewmodel._referAndEarnResPonse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is BaseResponse.Loading -> showLoading()
                is BaseResponse.Success -> {
                    stopLoading()
                    // Only the exact string SUCCESS counts as success. A null data or response
                    // falls to the else branch, and when data itself is null nothing is shown and
                    // this dialog stays open.
                    when (response.data?.response?.referralStatus) {
                        "SUCCESS" -> {
                            showSuccess()
                        }
                        else->{
                            response.data?.let { showError(it.statusMessage) }
                        }
                    }
                }
                is BaseResponse.Error -> {
                    stopLoading()
                    Toast.makeText(requireContext(),response.msg, Toast.LENGTH_LONG).show()
                }
                else -> {
                    stopLoading()
                }
            }
        }
    }

    private fun showSuccess() {
            val successDialog= ReferSuccessDialog()
            // The success dialog goes on the activity's fragment manager rather than this
            // fragment's, so it stays up after this dialog is dismissed.
            activity?.supportFragmentManager?.let { successDialog.show(it, "success dialog") }
            dismiss()
    }

   private fun showError(msg:String) {

        val failed_dialog=CencelDialog(msg)
       activity?.let {
           failed_dialog.show(it.supportFragmentManager, "cencel_dialog")
       }
       this.dismiss()
    }

    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun stopLoading() {
        binding.progressBar.visibility = View.INVISIBLE
    }
}
