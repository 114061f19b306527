/*
 * Draws a light-grey full-circle track with a green, round-capped arc over it whose sweep follows
 * currentProgress. setProgress clamps its input and either sets the value at once or animates to
 * it over 500 ms, and each frame invalidates so that onDraw redraws.
 */
package app.lanvalor.com.com.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top with the progress, 0 to 100.
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Ten dp converted to pixels and shared by both paints, so the track and the arc line up; for
     * example, density 2.0 gives 20 px.
     */
    private val strokeWidthPx = 10f * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        color = Color.LTGRAY
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = Paint.Cap.ROUND
        color = Color.rgb(0x2E, 0x7D, 0x32)
    }
    private val oval = RectF()
    private var currentProgress = 0f
    private var animator: ValueAnimator? = null

    fun setProgress(progress: Int, animated: Boolean) {
        val target = progress.coerceIn(0, 100).toFloat()
        // Cancelling first makes a new call restart from wherever the running animation had
        // reached, so two animators never write currentProgress at once.
        animator?.cancel()
        if (animated) {
            animator = ValueAnimator.ofFloat(currentProgress, target).apply {
                duration = 500
                addUpdateListener {
                    currentProgress = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            currentProgress = target
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on its path, so insetting the oval by half the stroke keeps the
        // whole ring inside the padded bounds.
        val half = strokeWidthPx / 2
        oval.set(
            paddingLeft + half, paddingTop + half,
            width - paddingRight - half, height - paddingBottom - half
        )
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // The arc starts at -90 degrees, the top. For example, progress 25 sweeps 90 degrees,
        // ending at three o'clock.
        canvas.drawArc(oval, -90f, 360f * currentProgress / 100f, false, progressPaint)
    }
}
