package app.lanvalor.com.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The login code entry: the same boxed pin field as PinEntryEditTextPaytm, under the name the
 * login code layout uses.
 */
public class PinEntryEditText extends PinEntryEditTextPaytm {

    public PinEntryEditText(Context context) {
        super(context);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
