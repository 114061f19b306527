/*
 * Shows active orders in a bottom sheet: an OrdersAdapter fills a vertical list, a close button
 * dismisses the sheet, and getTheme applies CustomBottomSheetDialog. The orders property reads the
 * list back from the arguments on each access. A sheet built with the no-argument constructor and
 * given no arguments therefore fails in onCreateView.
 */
package app.lanvalor.com.com.view.ui.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.ActiveOrderData
import app.lanvalor.com.com.view.ui.orders.Adapter.OrdersAdapter
import app.lanvalor.com.databinding.OrdersBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that lists active orders. The orders go in the arguments, so a sheet that the
 * system recreates shows them again.
 */
class OrdersBottomSheet() : BottomSheetDialogFragment() {
    constructor(orders: List<ActiveOrderData>) : this() {
        // Copied into an ArrayList because putSerializable needs a Serializable, and a List type
        // does not promise one.
        arguments = Bundle().apply { putSerializable("orders", ArrayList(orders)) }
    }
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val orders get() = requireArguments().getSerializable("orders") as List<ActiveOrderData>

    private lateinit var binding: OrdersBottomsheetBinding
    /**
     * Not stored in the arguments, so a recreated sheet runs no callback until one is set again.
     */
    private var onDismissCallback: (() -> Unit)? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrdersBottomsheetBinding.inflate(
            inflater,
            container,
            false
        )


        // Set Up Rv
        binding.ordersRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.ordersRecycler.adapter = OrdersAdapter(requireContext(),orders)

        // CLICK Listeners
        binding.closeExpandedBtn.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from the close button or any other way the dialog
        // closes.
        onDismissCallback?.invoke()
    }

    fun setOnDismissListener(callback: () -> Unit) {
        onDismissCallback = callback
    }

    override fun getTheme(): Int {
        // Define your custom style
        return R.style.CustomBottomSheetDialog
    }

}
