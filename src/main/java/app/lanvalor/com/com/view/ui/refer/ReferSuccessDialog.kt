/*
 * A full-screen success dialog with no frame and a transparent window background; its only control
 * is a confirm button that closes it. Hilt injects it through the generated base class.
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
import app.lanvalor.com.databinding.FragmentSuccessBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class ReferSuccessDialog : Hilt_ReferSuccessDialog()  {

    private lateinit var binding: FragmentSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME,android.R.style.Theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without a parent, because the dialog window hosts the root view.
        binding= FragmentSuccessBinding.inflate(layoutInflater)

        // requestWindowFeature must come before the window content is set, and dialog is null when
        // the fragment is not shown as a dialog, hence the safe calls.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog?.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmButton.setOnClickListener {
            this.dismiss()
        }
    }
}
