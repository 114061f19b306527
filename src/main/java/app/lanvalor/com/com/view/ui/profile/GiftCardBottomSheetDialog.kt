/*
 * Shows a bottom sheet where the user enters an 8-character gift card code and applies it through
 * GiftCardViewModel. When a code of that length is present, the field shows a proceed icon, and
 * tapping the field sends the code. observerView listens for the result. On success it navigates
 * to the claim screen with the voucher's user id, code and value. On failure it shows a toast, and
 * onCreateDialog makes the sheet open at full screen height.
 */
package app.lanvalor.com.com.view.ui.profile

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Request.ApplyVoucherRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.view.viewmodel.GiftCardViewModel
import app.lanvalor.com.databinding.ClaimGiftcardBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class GiftCardBottomSheetDialog : Hilt_GiftCardBottomSheetDialog() {

    companion object {
        /**
         * Used as the log tag for the response logging in observerView.
         */
        const val TAG = "ModalBottomSheetDialog"
    }

    private lateinit var binding: ClaimGiftcardBottomsheetBinding

    /**
     * viewModels() scopes this ViewModel to this dialog fragment, so the apply-voucher result
     * belongs to this sheet's own ViewModel store.
     */
    private val giftCardViewModel: GiftCardViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ClaimGiftcardBottomsheetBinding.inflate(inflater,container,false)

        // Registered after binding is assigned because the observer's loading calls touch
        // binding.progressBar. It observes with viewLifecycleOwner, so updates stop once the view
        // is destroyed.
        observerView()

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // Submission happens on a tap of the field itself and only when exactly 8 characters are
        // entered, so tapping with a 7-character code does nothing.
        binding.editGiftCard.setOnClickListener {
            if(binding.editGiftCard.text!!.length == 8){
                val request = ApplyVoucherRequest(binding.editGiftCard.text.toString())
                giftCardViewModel.performApplyVoucher(request)
            }
        }

        binding.editGiftCard.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the green proceed icon at the end of the field exactly at length 8,
                // matching the tap rule above, and clears all compound drawables at any other
                // length.
                if(s?.length == 8){
                    binding.editGiftCard.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.proceed_green, 0)
                }else{
                    binding.editGiftCard.setCompoundDrawablesWithIntrinsicBounds(0,0,0, 0)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        return binding.root
    }

    private fun observerView() {
        giftCardViewModel._giftCardApplyVoucher.observe(viewLifecycleOwner) {
            // Loading shows the progress bar, and every other branch hides it, including any state
            // not named here.
            when(it){
                is BaseResponse.Loading -> showLoading()
                is BaseResponse.Success -> {
                    stopLoading()

                    // A Success response still counts as failure unless status is present and its
                    // success flag is true. The failure toast then shows the status message, which
                    // may be null.
                    if(it.data?.status != null && it.data.status.success){
                        Log.d(TAG, "observerView: ${it.data.data}")
                        // Passes user_id, code and value from the returned voucher data as
                        // navigation arguments under these keys.
                        val bundle = Bundle().apply {
                            putInt("user_id", it.data.data.userId)
                            putString("code", it.data.data.code)
                            putDouble("value", it.data.data.value)
                        }
                        Log.d(TAG, "After observerView: ${it.data.data}")

                        findNavController().navigate(
                            R.id.action_giftCardBottomSheetDialog_to_tapToClaim, bundle)

                    }else{
                        Toast.makeText(requireContext(), it.data?.status?.message, Toast.LENGTH_SHORT).show()
                    }


                }
                is BaseResponse.Error -> {
                    stopLoading()
                    Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
                }
                else -> stopLoading()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.apply {

            // Open the sheet expanded to the full screen height
            setOnShowListener{

                val d = it as BottomSheetDialog
                val bottomSheet = dialog?.findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                // Stretching the sheet container to MATCH_PARENT lets its content fill the whole
                // screen height.
                bottomSheet!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                val behavior = BottomSheetBehavior.from(bottomSheet)

                val height = resources.displayMetrics.heightPixels
                // Setting peekHeight to the full screen height means even the collapsed position
                // covers the screen, and the state is then forced to expanded.
                behavior.peekHeight = height
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {

                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    }

                })

            }
        }

        return dialog
    }

    fun showLoading(){
        binding.progressBar.visibility =  View.VISIBLE
    }

    fun stopLoading(){
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so hiding it does not
        // shift the surrounding views.
        binding.progressBar.visibility =  View.INVISIBLE
    }

}
