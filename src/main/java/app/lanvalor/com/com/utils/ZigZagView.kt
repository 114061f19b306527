/*
 * Draws a chain of cubic curves between consecutive points, each styled by the matching entry of a
 * parallel list of style names. updatePointsWithStyles replaces both lists, rebuilds one shared
 * path from the "solid" segments and restarts a two-second animation. Each frame, onDraw paints
 * the "dashed" segments in full, then only the leading fraction of the solid path given by the
 * animation progress.
 */
package app.lanvalor.com.com.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.util.Log
import android.view.View

class ZigZagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        strokeWidth = 8f
        style = Paint.Style.STROKE
        isAntiAlias = true
        color = Color.WHITE
    }

    /**
     * Copying paint keeps its stroke style and anti-aliasing; dashes are 10 px on and 5 px off.
     */
    private val dashedPaint = Paint(paint).apply {
        pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        strokeWidth = 2f
        color = Color.WHITE
    }

    /**
     * Segment i runs from points[i] to points[i + 1] and takes styles[i], so the last style entry
     * is never read.
     */
    private val points = mutableListOf<Pair<Float, Float>>()
    private val styles = mutableListOf<String>()

    // Variables for animation
    private var solidLineProgress = 0f
    private var animator: ValueAnimator? = null
    private val solidPath = Path()
    fun updatePointsWithStyles(points: List<Pair<Float, Float>>, styles: List<String>) {
        // On a size mismatch the previous points, path and animation stay as they were.
        if (points.size != styles.size) {
            Log.e("ZigZagView", "Points and styles list sizes do not match!")
            return
        }

        this.points.clear()
        this.styles.clear()

        this.points.addAll(points)
        this.styles.addAll(styles)
        createSolidPath()

        // Start animation
        startSolidLineAnimation()

        invalidate()
    }
    // Create the full solid path for animation
    private fun createSolidPath() {
        val path = solidPath
        path.reset()

        // Fewer than two points give an empty range and an empty path. The control points sit at
        // the segment's middle x, 100 px above the start and 100 px below the end.
        for (i in 0 until points.size - 1) {
            if (styles[i] == "solid") {
                val start = points[i]
                val end = points[i + 1]
                val controlX1 = (start.first + end.first) / 2
                val controlY1 = start.second - 100f
                val controlX2 = (start.first + end.first) / 2
                val controlY2 = end.second + 100f

                // Only the first solid segment moves the pen, so every later solid curve starts
                // from the path's last point.
                if (path.isEmpty) {
                    path.moveTo(start.first, start.second)
                }
                path.cubicTo(controlX1, controlY1, controlX2, controlY2, end.first, end.second)
            }
        }
    }

    private fun startSolidLineAnimation() {
        // Cancelling first stops an earlier animator from also writing solidLineProgress.
        animator?.cancel()

        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2000 // 2 seconds
            addUpdateListener {
                solidLineProgress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (i in 0 until points.size - 1) {
            val start = points[i]
            val end = points[i + 1]
            val controlX1 = (start.first + end.first) / 2
            val controlY1 = start.second - 100f
            val controlX2 = (start.first + end.first) / 2
            val controlY2 = end.second + 100f

            val path = Path()
            path.moveTo(start.first, start.second)
            path.cubicTo(controlX1, controlY1, controlX2, controlY2, end.first, end.second)

            // The curve is rebuilt each frame with the same control points as createSolidPath, but
            // solid segments are left to the animated path below.
            if (styles[i] == "dashed") {
                canvas.drawPath(path, dashedPaint)
            }
        }

        // Draw solid part progressively
        val pathMeasure = PathMeasure(solidPath, false)
        val totalLength = pathMeasure.length
        // For a 600 px path at progress 0.25, the first 150 px are drawn.
        val currentLength = totalLength * solidLineProgress

        val segmentPath = Path()
        pathMeasure.getSegment(0f, currentLength, segmentPath, true)

        canvas.drawPath(segmentPath, paint)
    }


}
