/*
 * Builder that appends text pieces and applies the given spans only to the piece just added. It
 * returns itself so calls can be chained.
 */
package app.lanvalor.com.ui.custom;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * A SpannableStringBuilder whose text pieces each carry their own spans.
 */
public class SpannyText extends SpannableStringBuilder {

    public SpannyText(CharSequence text, Object... spans) {
        append(text, spans);
    }

    @Override
    public SpannyText append(CharSequence text) {
        super.append(text);
        return this;
    }

    public SpannyText append(CharSequence text, Object... spans) {
        // start is taken before the append, so each span covers just this piece. For example,
        // appending "ab" after "xyz" spans 3 to 5. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from
        // growing over later appends.
        int start = length();
        super.append(text);
        for (Object span : spans) {
            setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
