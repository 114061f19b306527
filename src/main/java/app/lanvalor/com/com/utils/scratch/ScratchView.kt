/*
 * Keeps an ARGB bitmap the size of the view, filled with the overlay paint, and draws it over the
 * image. Touch strokes build a smoothed path that is drawn onto that bitmap with a CLEAR paint,
 * which punches transparent holes. When the finger lifts, BitmapUtils.getTransparentPixelPercent
 * measures the transparent share. At 0.7 or more the rest is cleared and revealed is set, which
 * stops further checks and makes any resized overlay start empty.
 */
package app.lanvalor.com.com.utils.scratch

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.lanvalor.com.R

/**
 * A scratch card: the view's image lies under an overlay that the finger wipes away. The overlay
 * is overlay_image (sized overlay_width x overlay_height and tiled by tile_mode) or plain grey.
 * The listener hears the wiped share after each stroke and, once, that the card is revealed.
 */
class ScratchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface IRevealListener {
        fun onRevealed(scratchView: ScratchView)
        fun onRevealPercentChangedListener(scratchView: ScratchView, percent: Float)
    }

    private var revealListener: IRevealListener? = null
    private var overlayBitmap: Bitmap? = null
    private var overlayCanvas: Canvas? = null
    private val overlayPaint = Paint()
    /**
     * CLEAR sets every covered pixel to fully transparent, so the stroke removes overlay instead
     * of painting. The width is 24 dp, for example 72 px at density 3.
     */
    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 24f * resources.displayMetrics.density
    }
    private val path = Path()
    private var lastX = 0f
    private var lastY = 0f
    private var revealed = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ScratchView, defStyleAttr, 0)
        val image = a.getResourceId(R.styleable.ScratchView_overlay_image, 0)
        if (image != 0) {
            val drawable = ContextCompat.getDrawable(context, image)!!
            // The tile size defaults to the drawable's intrinsic size, raised to at least 1 px,
            // because toBitmap needs positive dimensions and drawables such as colours report -1.
            val w = a.getDimensionPixelSize(R.styleable.ScratchView_overlay_width, drawable.intrinsicWidth.coerceAtLeast(1))
            val h = a.getDimensionPixelSize(R.styleable.ScratchView_overlay_height, drawable.intrinsicHeight.coerceAtLeast(1))
            // Attribute values 0 and 2 pick clamp and mirror. Any other value, including the
            // default 1, repeats the tile.
            val tile = when (a.getInt(R.styleable.ScratchView_tile_mode, 1)) {
                0 -> Shader.TileMode.CLAMP
                2 -> Shader.TileMode.MIRROR
                else -> Shader.TileMode.REPEAT
            }
            overlayPaint.shader = BitmapShader(drawable.toBitmap(w, h), tile, tile)
        } else {
            overlayPaint.color = Color.LTGRAY
        }
        a.recycle()
    }

    fun setRevealListener(listener: IRevealListener) {
        revealListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // createBitmap throws on a zero dimension, so the previous overlay bitmap is kept in that
        // case.
        if (w == 0 || h == 0) return
        // Each size change builds a fresh bitmap, so earlier scratches are lost and the cover is
        // refilled, unless the card is already revealed.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        overlayCanvas = Canvas(bitmap).apply {
            if (revealed) drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            else drawRect(0f, 0f, w.toFloat(), h.toFloat(), overlayPaint)
        }
        overlayBitmap = bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        overlayBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path.reset()
                path.moveTo(x, y)
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                // Curves through the previous point to the midpoint between it and the new one,
                // which smooths jagged moves. The whole path is redrawn each time, and clearing
                // pixels that are already clear changes nothing.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                lastX = x
                lastY = y
                overlayCanvas?.drawPath(path, erasePaint)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                // On lift the stroke is closed to the final point, and the reveal check runs once
                // per stroke rather than on every move.
                path.lineTo(x, y)
                overlayCanvas?.drawPath(path, erasePaint)
                path.reset()
                invalidate()
                checkRevealed()
            }
            else -> return false
        }
        return true
    }

    private fun checkRevealed() {
        if (revealed) return
        val percent = BitmapUtils.getTransparentPixelPercent(overlayBitmap)
        revealListener?.onRevealPercentChangedListener(this, percent)
        // Example: a share of 0.65 only reports the percent. A share of 0.72 reports it, then
        // clears the rest and calls onRevealed once, because revealed short-circuits every later
        // check.
        if (percent >= REVEAL_PERCENT) {
            revealed = true
            // Clears what is left of the cover once enough of it is wiped.
            overlayCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            invalidate()
            revealListener?.onRevealed(this)
        }
    }

    companion object {
        private const val REVEAL_PERCENT = 0.7f
    }
}
