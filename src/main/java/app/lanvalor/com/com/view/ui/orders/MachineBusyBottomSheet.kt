package app.lanvalor.com.com.view.ui.orders

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lanvalor.com.databinding.MachineBusyBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Tells the user the machine cannot hand out the order now. The "message_text" argument is
 * "offline" for an offline machine; any other value shows the busy text.
 */
class MachineBusyBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: MachineBusyBinding
    private var onDismissCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MachineBusyBinding.inflate(inflater, container, false)

        if (arguments?.getString("message_text") == "offline") {
            binding.title.text = "Machine is offline"
            binding.message.text = "This machine is offline right now. Please try again in a while."
        } else {
            binding.title.text = "Machine is busy"
            binding.message.text = "This machine is serving another order. Please try again in a moment."
        }

        binding.buttonOk.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    /**
     * Runs the callback on every dismissal: the OK button, a swipe down or a tap outside.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    /**
     * Only one callback is kept, and a later call replaces the earlier one.
     */
    fun setOnDismissListener(callback: () -> Unit) {
        onDismissCallback = callback
    }
}
