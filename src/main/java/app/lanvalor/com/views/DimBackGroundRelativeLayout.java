/*
 * A RelativeLayout with no behaviour of its own here. Each constructor passes its arguments
 * straight to the matching superclass constructor, and onDraw only calls the superclass, so it
 * lays out and draws like its parent. The four-argument constructor exists only from API 21.
 */
package app.lanvalor.com.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class DimBackGroundRelativeLayout extends RelativeLayout {
    private final Rect mTmpRect = new Rect();
    private final Paint mCoveredFadePaint = new Paint();
    boolean mIsSlidingUp;

    public DimBackGroundRelativeLayout(Context context) {
        super(context);
    }

    public DimBackGroundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public DimBackGroundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public DimBackGroundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
