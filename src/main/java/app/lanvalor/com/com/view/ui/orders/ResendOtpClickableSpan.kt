/*
 * Clickable span for the resend-OTP link; each tap clears the OTP field, calls the fragment's
 * resend method, then its timer method with the same text view and field.
 */
package app.lanvalor.com.com.view.ui.orders

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText

class ResendOtpClickableSpan(private val editOtp: TextInputEditText, private val fragment: OrderFragment, private val textView: TextView) :
    ClickableSpan() {

    override  fun onClick(widget: View) {
        editOtp.setText("")
        fragment.doResendOtp()
        fragment.timerResendOtp(textView, editOtp)
    }

    override  fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
    }
}
