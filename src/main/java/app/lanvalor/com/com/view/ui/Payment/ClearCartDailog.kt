/*
 * Confirmation dialog for clearing the cart. The confirm button asks CartViewModel to clear the
 * cart, and this dialog watches that view model's response LiveData. When it reports Success, the
 * parent fragment receives a one-entry UpdateCartRequest list built from the amount argument and
 * the dialog closes. The cancel button only closes it.
 */
package app.lanvalor.com.com.view.ui.Payment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.lanvalor.com.com.model.Request.UpdateCartRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.view.viewmodel.CartViewModel
import app.lanvalor.com.databinding.ClearcartDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class ClearCartDailog() : Hilt_ClearCartDailog() {
    // The amount goes in the arguments and the listener is the fragment that shows this dialog, so
    // a dialog that the system recreates has both again.
    constructor(amount: String) : this() {
        arguments = Bundle().apply { putString("amount", amount) }
    }
    /**
     * requireArguments throws if the dialog was made with the empty constructor and given no
     * arguments.
     */
    val amount get() = requireArguments().getString("amount")
    /**
     * Evaluated only when a Success arrives. The cast throws if there is no parent fragment or it
     * does not implement onClick.
     */
    val listner get() = parentFragment as onClick
    private lateinit var binding: ClearcartDialogBinding
    val list = mutableListOf<UpdateCartRequest>()
    private val viewmodel: CartViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame and the full-screen platform theme, so the layout alone decides the look.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ClearcartDialogBinding.inflate(layoutInflater)

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own shape show at its edges.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built as soon as the view exists, with the fixed slotId 100 and the amount parsed as an
        // int. A non-numeric or missing amount throws NumberFormatException here.
        list.add(
            UpdateCartRequest(
                slotId = 100,
                count = Integer.parseInt(amount)
            )
        )


         binding.confirmButton.setOnClickListener {
            // The listener receives the list once the cart is cleared, and then the dialog closes.
            viewmodel.performClearCart()
        }
        // Only Success reacts. Loading and error states leave the dialog open with no feedback.
        viewmodel._clearCartResponse.observe(viewLifecycleOwner) {
            if (it is BaseResponse.Success) {
                listner.confirm(list)
                dismiss()
            }
        }
        binding.cencelButton.setOnClickListener {
             dismiss()
        }
    }

   /**
    * Implemented by the fragment that shows this dialog.
    */
   interface onClick{
       fun confirm(list: List<UpdateCartRequest>)
    }
}
