/*
 * Counts down 60 seconds in 1-second ticks, showing the seconds left in the text view, then
 * replaces the text with a link whose clickable span is the one passed in.
 */
package app.lanvalor.com.com.view.ui.orders

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView

class ResendOtpTimer(private val textView: TextView, private val  clickableSpan: ResendOtpClickableSpan) : CountDownTimer(60000, 1000) {

    override  fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, e.g. 42500 ms left shows 42.
        textView.text = "Didn’t receive code? Resend in " + millisUntilFinished / 1000
    }

    // Once the countdown ends, "Resend now" becomes a clickable link
    override  fun onFinish() {
        val text = "Didn’t receive code? Resend now"
        // The span covers just the phrase, found by its position in the text.
        val startIndex = text.indexOf("Resend now")
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            clickableSpan, startIndex, startIndex + "Resend now".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableString
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }
}
