/*
 * An EditText that draws six underlined slots and centres each entered character above its own
 * line instead of showing normal text. Line colour and thickness follow focus, and the slot for
 * the next character is highlighted. Clicks always move the cursor to the end before reaching any
 * listener the caller set.
 */
package app.lanvalor.com.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;
import android.widget.EditText;

public class PinEntryEditTextPaytm extends  EditText {

    public static final String XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android";
    /**
     * Pixel gap between slots, not scaled by density; a negative value makes each gap as wide as a
     * slot.
     */
    private float mSpace = 24;  //space between the lines
    private float mCharSize;
    private float mNumChars = 6;
    private float mLineSpacing = 8;//height of the text above the lines
    private int mMaxLength = 6;
    private Paint mLinesPaint;
    private OnClickListener mClickListener;
    private float mLineStroke = 1; //1dp by default
    private float mLineStrokeSelected = 2; //2dp by default

    public PinEntryEditTextPaytm(Context context) {
        super(context);
        init(context, null);
    }

    public PinEntryEditTextPaytm(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PinEntryEditTextPaytm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public PinEntryEditTextPaytm(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Each constructor calls this exactly once, so the dp-to-pixel scaling is never applied twice.
     * Example: at density 3 the strokes become 3 and 6 pixels.
     */
    private void init(Context context, AttributeSet attrs) {
        float multi = context.getResources().getDisplayMetrics().density;
        mLineStroke = multi * mLineStroke;
        mLineStrokeSelected = multi * mLineStrokeSelected;

        // A copy of the text paint, so stroke and colour changes for the lines leave text drawing
        // untouched.
        mLinesPaint = new Paint(getPaint());
        mLinesPaint.setStrokeWidth(mLineStroke);

        setBackgroundResource(0);

        // The override below only stores the caller's listener, so the internal one is installed
        // through the superclass. Moving the cursor to the end keeps input after the last digit.
        super.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelection(getText().length());
                if (mClickListener != null) {
                    mClickListener.onClick(v);
                }
            }
        }));
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        mClickListener = l;
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        // Any call throws, so no custom selection menu can be set.
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }

    /**
     * super.onDraw is not called, so the EditText's own text and cursor never appear; only these
     * lines and characters are drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        if (mSpace < 0) {
            // Slots and gaps share the width equally. Example: 600 px over 11 parts gives about
            // 54.5 px each.
            mCharSize = (availableWidth / (mNumChars * 2 - 1));
        } else {
            // Example: 600 px available with a gap of 24 gives (600 - 24 * 5) / 6 = 80 px per
            // slot.
            mCharSize = (availableWidth - (mSpace * (mNumChars - 1))) / mNumChars;
        }

        int startX = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();

        //Text Width
        Editable text = getText();
        int textLength = text.length();
        float[] textWidths = new float[textLength];
        getPaint().getTextWidths(getText(), 0, textLength, textWidths);

        for (int i = 0; i < mNumChars; i++) {
            // Highlights the slot where the next character goes; once all six slots are filled,
            // none is highlighted.
            updateColorForLines(i == textLength);
            canvas.drawLine(startX, bottom, startX + mCharSize, bottom, mLinesPaint);
            if (getText().length() > i) {
                float middle = startX + mCharSize / 2;

                // Example: a slot at x 0 with width 80 and a 20 px glyph draws the glyph at x 30,
                // mLineSpacing pixels above the line.
                canvas.drawText(text, i, i + 1, middle - textWidths[i] / 2, bottom - mLineSpacing, getPaint());
            }
            if (mSpace < 0) {
                startX += mCharSize * 2;
            } else {
                startX += mCharSize + mSpace;
            }
        }
    }

    /**
     * The first row the given states match wins, so selected gives green, focused gives grey and
     * unfocused gives black.
     */
    int[][] mStates = new int[][] {
            new int[]{android.R.attr.state_selected}, // selected
            new int[]{android.R.attr.state_focused}, // focused
            new int[]{-android.R.attr.state_focused}, // unfocused
    };

    int[] mColors = new int[] {
            Color.parseColor("#15b078"),
            Color.GRAY,
            Color.BLACK
    };

    ColorStateList mColorStates = new ColorStateList(mStates, mColors);

    private int getColorForState(int ... states) {
        return mColorStates.getColorForState(states, Color.GRAY);
    }

    private void updateColorForLines(boolean next) {
        if (isFocused()) {
            mLinesPaint.setStrokeWidth(mLineStrokeSelected);
            mLinesPaint.setColor(getColorForState(android.R.attr.state_focused));
            if (next) {
                mLinesPaint.setColor(getColorForState(android.R.attr.state_selected));
            }
        } else {
            mLinesPaint.setStrokeWidth(mLineStroke);
            mLinesPaint.setColor(getColorForState(-android.R.attr.state_focused));
        }
    }
}
