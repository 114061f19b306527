package app.lanvalor.com.com.view.ui.profile

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText

class ResendOtpClickableSpan
    (
    private val editOtp: TextInputEditText,
    private val fragment: ProfileFragment,
    private val textView: TextView
): ClickableSpan() {

    // Empties the OTP field, calls doResendOtp, then passes this same prompt view and field to
    // timerResendOtp.
    override fun onClick(textView1: View) {
        // onClick method of ClickableSpan is triggered only when the text containing
        // the ClickableSpan is clicked.

            editOtp.setText("")
            fragment.doResendOtp()
        fragment.timerResendOtp(textView, editOtp)

    }

    // Calling super keeps ClickableSpan's default link colour and underline.
    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
    }


}
