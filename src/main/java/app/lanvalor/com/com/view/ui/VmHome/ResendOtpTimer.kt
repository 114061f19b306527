/*
 * A sixty-second countdown that ticks once per second and shows the seconds left in the text view.
 * When it finishes, it turns "Resend now" into a link bound to the given span.
 */
package app.lanvalor.com.com.view.ui.VmHome

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView

class ResendOtpTimer(private val textView: TextView, private val clickableSpan: ResendOtpClickableSpan) :
    CountDownTimer(60000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division rounds down, so 59,400 ms left shows as 59.
        textView.text = "Didn’t receive code? Resend in ${millisUntilFinished / 1000}"
    }

    override fun onFinish() {
        val text = "Didn’t receive code? Resend now"
        val start = text.indexOf("Resend now")
        val end = start + "Resend now".length
        val spannable = SpannableString(text)
        spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = spannable
        // The span only receives taps once LinkMovementMethod is set, and the transparent
        // highlight hides the press colour.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }
}
