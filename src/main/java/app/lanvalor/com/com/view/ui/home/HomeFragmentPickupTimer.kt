/*
 * Counts down a pickup deadline in one-second steps and rewrites a TextView with the remaining
 * time, bolding and enlarging the time and the fee percentage. onFinish writes a zero-minute
 * message with bold highlights only. Both callbacks do nothing once the fragment's binding is null
 * or it is no longer added.
 */
package app.lanvalor.com.com.view.ui.home

import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.widget.TextView

class `HomeFragment$startPickupTimer$1`(
  millisInFuture: Long,
  private val fragment: HomeFragment,
  private val highlightSizeRatio: Float,
  private val textView: TextView
) : CountDownTimer(millisInFuture, 1000L) {
  override fun onTick(millisUntilFinished: Long) {
    // Ticks can still arrive after the view is torn down, and this check skips them.
    if (fragment._binding != null && fragment.isAdded) {
      // Integer division truncates, so 125400 ms gives 125 s, which is shown as 02:05.
      val totalSeconds = millisUntilFinished / 1000L
      val minutes = java.lang.String.format(
          "%02d:%02d",
          totalSeconds / 60L,
          totalSeconds % 60L
      )
      var base: CharSequence = "Pickup in " + minutes + " mins or Order Cancels\n10% Cancellation fee applies"
      val spannable = SpannableString(base)
      // StyleSpan(1) is bold, 33 is SPAN_EXCLUSIVE_EXCLUSIVE
      val startIndex = base.indexOf(minutes)
      var endIndex = minutes.length + startIndex
      spannable.setSpan(StyleSpan(1), startIndex, endIndex, 33)
      spannable.setSpan(
          RelativeSizeSpan(highlightSizeRatio), startIndex, endIndex,
          33
      )
      val cancellationFeeStartIndex = base.indexOf("10%")
      // The highlighted span covers exactly the three characters of 10%.
      endIndex = 3 + cancellationFeeStartIndex
      spannable.setSpan(StyleSpan(1), cancellationFeeStartIndex, endIndex, 33)
      spannable.setSpan(
          RelativeSizeSpan(highlightSizeRatio), cancellationFeeStartIndex,
          endIndex, 33
      )
      textView.text = spannable
    }
  }

  override fun onFinish() {
    if (fragment._binding != null && fragment.isAdded) {
      var text: CharSequence = "Pickup in 0 mins or Order Cancels\n10% Cancellation fee applies"
      val spannable = SpannableString(text)
      // The first 0 in the text is the countdown digit, which comes before the one inside 10%.
      var start = text.indexOf("0")
      var end = start + 1
      spannable.setSpan(StyleSpan(1), start, end, 33)
      start = text.indexOf("10%")
      end = start + 3
      spannable.setSpan(StyleSpan(1), start, end, 33)
      textView.text = spannable
    }
  }
}
