/*
 * Shows a confirmation dialog that sends a business-profile unlink request for this device and
 * reports the outcome to its parent fragment. Confirm builds the request and hands it to
 * PaymentOptionViewModel. The observed response then decides: a "FAILURE" status opens a separate
 * notice and reports 0, while any other success stores new "pgname" and "pgId" values and reports
 * 1. Both success paths close this dialog, and errors only show a toast.
 */
package app.lanvalor.com.com.view.ui.bplink

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Request.BusinessProfileUnlinkRequest
import app.lanvalor.com.com.model.Request.RequestBusinessProfileUnlink
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.viewmodel.PaymentOptionViewModel
import app.lanvalor.com.databinding.BpunlinkDialogBinding
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Naming the base class makes this extend the generated Hilt_UnlinkDialog, which injects the
 * fragment.
 */
@AndroidEntryPoint(DialogFragment::class)

class UnlinkDialog() : Hilt_UnlinkDialog() {
    // The listener is the fragment that shows this dialog, so a recreated dialog has it again.
    val listner get() = parentFragment as dismiss


    private lateinit var binding: BpunlinkDialogBinding
    private  val viewmodel: PaymentOptionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME with a full-screen theme lets the layout draw its own frame.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding= BpunlinkDialogBinding.inflate(layoutInflater)
        // request a window without the title
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    override fun onViewCreated(view: View,savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        binding.confirmButton.setOnClickListener {
            // The platform is fixed to "android" and the device id is read from the stored
            // "deviceId" key.
            var unlink= RequestBusinessProfileUnlink("android",SessionManager.getString(requireContext(),"deviceId").toString())
            val request = BusinessProfileUnlinkRequest(unlink)
            viewmodel.businessProfileUnlink(request)
        }
        binding.buttonOk.setOnClickListener {
            dismiss()
        }

        val response = viewmodel.__busineesProfileUnlinkResponse
        response.observe(viewLifecycleOwner) {
            when (it) {
                is BaseResponse.Loading -> {

                }
                is BaseResponse.Success -> {
                    // A null status makes equals return false, so it falls to the else branch and
                    // counts as unlinked.
                    if(it?.data?.status.equals("FAILURE")){
                      showDialog()
                      // Not unlinked (the request waits for the admin): the default stays.
                      listner.ondismiss(0)
                    } else {
                      // Both values are saved before ondismiss(1), so the parent reads the new
                      // ones.
                      SessionManager.saveString(requireContext(),"pgname","lanvalor points")
                      SessionManager.saveString(requireContext(),"pgId","9")
                      listner.ondismiss(1)
                    }
                    dismiss()
                }
                is BaseResponse.Error -> {
                    // The dialog stays open on error, so Confirm can be pressed again.
                    Toast.makeText(requireContext(),it.msg,Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun showDialog() {
        // This separate Dialog has its own window, so it stays visible after this dialog is
        // dismissed.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.unlink_req_exist)
        val buttonOk=dialog.findViewById<View>(R.id.buttonOk)
        buttonOk?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 1 means the profile was unlinked and 0 means it was not.
     */
    interface dismiss {
        fun ondismiss(unlinked:Int)

    }
}
