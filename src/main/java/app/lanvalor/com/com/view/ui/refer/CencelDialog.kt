/*
 * Shows a frameless dialog with a transparent window background. The dialog displays a message
 * given at construction and closes when its confirm button is tapped. The message travels through
 * the fragment arguments and is read back in onCreateView, where it is set on the text view; the
 * click listener is attached only after the view exists.
 */
package app.lanvalor.com.com.view.ui.refer

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import app.lanvalor.com.databinding.FailedReferCodeBinding

class CencelDialog(): DialogFragment() {
    // msg goes in the arguments, so a dialog that the system recreates shows it again.
    constructor(msg: String) : this() {
        arguments = Bundle().apply { putString("msg", msg) }
    }
    /**
     * Each access reads the arguments again. A dialog built with the no-argument constructor has
     * none, so requireArguments throws.
     */
    val msg get() = requireArguments().getString("msg")
    private lateinit var binding: FailedReferCodeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FailedReferCodeBinding.inflate(layoutInflater)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding.textView28.setText(msg)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener {
            this.dismiss()
        }
    }
}
