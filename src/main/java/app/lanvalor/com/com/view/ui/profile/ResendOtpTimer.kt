/*
 * Counts down sixty seconds in one-second ticks, rewriting the TextView with the seconds left,
 * then replaces the text with a string whose "Resend now" part carries the given
 * ResendOtpClickableSpan. The timer does nothing until a caller invokes start(). Once it finishes,
 * clicks on that span can restart the resend flow.
 */
package app.lanvalor.com.com.view.ui.profile

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView

class ResendOtpTimer(
    private val textView: TextView,
    private val clickableSpan: ResendOtpClickableSpan
) :
    CountDownTimer(60000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so a tick at 59,400 ms shows 59 and a tick just under 1,000
        // ms shows 0.
        val secondsRemaining = millisUntilFinished / 1000
        textView.text = "Didn’t receive code? Resend in $secondsRemaining"
    }

    override fun onFinish() {

        val text = "Didn’t receive code? Resend now"

        // The span bounds come from the same literal, so they cover exactly the "Resend now" words
        // at the end of the text.
        val startIndex = text.indexOf("Resend now")
        val endIndex = startIndex + "Resend now".length
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableString
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // onClick would never fire.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT //setting highlight color to transparent on click

    }
}
