/*
 * Handles a tap on the resend link by clearing the OTP field, asking the activity to resend, then
 * restarting the countdown on the same text view.
 */
package app.lanvalor.com.com.view.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText

/*
* Resend link shown once the otp timer finishes
*/
class ComboCartActivityTimerResendOtpClickableSpan(
    private val editOtp: TextInputEditText,
    private val activity: ComboCartActivity,
    private val textView: TextView
) : ClickableSpan() {
    override fun onClick(widget: View) {
        editOtp.setText("")
        activity.doResendOtp()
        activity.timerResendOtp(textView, editOtp)
    }

    /**
     * Calling super keeps the default link colour and underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
    }
}
