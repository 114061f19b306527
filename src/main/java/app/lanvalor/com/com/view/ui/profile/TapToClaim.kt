/*
 * Shows a full-screen, non-draggable bottom sheet with a scratch card for a voucher whose code and
 * value come from the fragment arguments. When the scratch view reports the card as revealed, it
 * wraps the code in an ApplyVoucherRequest and passes it to GiftCardViewModel.performVoucherClaim.
 * observerView is registered during view creation, so it is already listening before any reveal.
 * It maps the LiveData states to the progress bar, the label text or a toast. The cancel button
 * navigates to the gift card screen.
 */
package app.lanvalor.com.com.view.ui.profile

import android.app.Dialog
import android.os.Bundle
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
import app.lanvalor.com.com.utils.scratch.ScratchView
import app.lanvalor.com.com.view.viewmodel.GiftCardViewModel
import app.lanvalor.com.databinding.FragmentTapToClaimBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class TapToClaim: Hilt_TapToClaim() {
    companion object {
        const val TAG = "ModalBottomSheetDialog"
    }

    private lateinit var binding: FragmentTapToClaimBinding
    /**
     * viewModels() scopes the model to this fragment, so claim state does not outlive it.
     */
    private val giftCardViewModel: GiftCardViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is set here, and showLoading, stopLoading and the observer all read it, so
        // they must not run before onCreateView.
        binding = FragmentTapToClaimBinding.inflate(layoutInflater, container, false)

        // With no arguments these are null. With arguments that lack a key, getInt and getDouble
        // return 0 and getString returns null.
        val user_id = arguments?.getInt("user_id")
        val voucherCode = arguments?.getString("code")
        val voucherValue = arguments?.getDouble("value")

        binding.tvMessage.text = "Rs."+voucherValue

        // Observing through viewLifecycleOwner stops delivery once the dialog's view is destroyed.
        observerView()

        binding.tapToClaim.setOnClickListener {
        }

        binding.btnCancel.setOnClickListener {
            findNavController().navigate(R.id.action_tapToClaim_to_giftCardFragment)
        }

        binding.scratchView.setRevealListener(object : ScratchView.IRevealListener {
            override fun onRevealPercentChangedListener(scratchView: ScratchView, percent: Float) {
                // Reaching 0.7 only logs. The claim is sent from onRevealed, not from here.
                if(percent>=0.7) {
                    Log.d("Reveal Percentage", "onRevealPercentChangedListener: $percent")
                }//end of if

            }

            // The celebration animation is shown before the request is sent, so it appears
            // whatever the claim result is.
            override fun onRevealed(scratchView: ScratchView) {
                binding.animationViewCelebrate.visibility = View.VISIBLE
                val request = ApplyVoucherRequest(voucherCode.toString())
                giftCardViewModel.performVoucherClaim(request)

            }
        })

        return binding.root
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog, and this cast relies on that.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container is looked up when the dialog is shown, because its view hierarchy is
        // in place by then.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // The !! throws if the Material design_bottom_sheet container is not found.
            val bottomSheet: FrameLayout = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            bottomSheet.let {
                // Modify the layout parameters to make the bottom sheet full-screen
                val layoutParams = it.layoutParams
                // A MATCH_PARENT height together with the expanded state makes the sheet fill the
                // screen instead of stopping at a peek height.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO

                // Disable dragging
                behavior.isDraggable = false

                // The params are assigned back so the view relayouts with the new height.
                it.layoutParams = layoutParams
            }

        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Stretching the dialog window as well keeps the full-height sheet from being limited by a
        // smaller window.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    private fun observerView() {
        // Each emission replaces the previous UI state. Loading shows the progress bar, and every
        // other branch hides it again.
        giftCardViewModel._giftCardvoucherClaim.observe(viewLifecycleOwner) {
            when (it) {
                is BaseResponse.Loading -> {
                    showLoading()
                }
                is BaseResponse.Success -> {
                    // The claim counts as successful only when status.success is present and true.
                    // A Success with null data or status shows an empty message below.
                    if (it.data?.status != null && it.data.status.success != null
                        && it.data.status.success
                    ) {
                        binding.tapToClaim.text = "Gift Card from a friend enjoy!"
                    } else {
                        Toast.makeText(requireContext(), it.data?.status?.message, Toast.LENGTH_SHORT).show()
                    }
                    stopLoading()
                }
                is BaseResponse.Error -> {
                    Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
                    stopLoading()
                }
                else -> {
                    stopLoading()
                }
            }
        }

    }

    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun stopLoading() {
        // INVISIBLE keeps the bar's space in the layout, so the content does not shift when
        // loading ends.
        binding.progressBar.visibility = View.INVISIBLE
    }


}
