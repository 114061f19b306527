package app.lanvalor.com.com.view.ui.coupons

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * Indents the text and draws a round bullet of the given radius and colour before the first line
 * of each paragraph the span starts.
 */
class CustomBulletSpan(
    private val bulletRadius: Float,
    private val color: Int,
    private val gapWidth: Int,
    private val indent: Int
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int {
        return indent + (2 * bulletRadius).toInt() + gapWidth
    }

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        if ((text as Spanned).getSpanStart(this) == start) {
            val oldStyle = paint.style
            val oldColor = paint.color
            paint.style = Paint.Style.FILL
            paint.color = color
            val cx = x + dir * (indent + bulletRadius)
            val cy = (top + bottom) / 2f
            canvas.drawCircle(cx, cy, bulletRadius, paint)
            paint.style = oldStyle
            paint.color = oldColor
        }
    }
}
