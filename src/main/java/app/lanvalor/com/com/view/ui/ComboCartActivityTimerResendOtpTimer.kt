/*
 * Counts down 60 seconds in one-second ticks, showing the seconds left, then turns the text into a
 * tappable resend link backed by the given span.
 */
package app.lanvalor.com.com.view.ui

import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView

/*
* Timer resend otp if not delivered
*/
class ComboCartActivityTimerResendOtpTimer(
    private val textView: TextView,
    private val clickableSpan: ComboCartActivityTimerResendOtpClickableSpan
) : CountDownTimer(60000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors, so 59,400 ms left shows 59.
        textView.text = "Didn’t receive code? Resend in ${millisUntilFinished / 1000}"
    }

    override fun onFinish() {
        val resendText = "Didn’t receive code? Resend now"
        val startIndex = resendText.indexOf("Resend now")
        val spannableString = SpannableString(resendText)
        // The span covers the ten characters of "Resend now", starting where indexOf finds them.
        spannableString.setSpan(clickableSpan, startIndex, startIndex + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
        // Without LinkMovementMethod the span would not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = 0x00000000 // Transparent color, to remove the default link highlight
    }
}
