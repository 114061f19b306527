/*
 * Adds a slideAnimation extension that slides a view in or out along one axis with a
 * TranslateAnimation. The travel distance comes from the view's window position, or from the
 * display size when the motion crosses the far edge. A listener shows the view at the start and,
 * for HIDE, makes it invisible at the end.
 */
@file:JvmName("SlideDirectionKt")

package app.lanvalor.com.com.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

/** * function for slide animation * @param direction - gives direction for animation. * @param type - decides visibility of view after animation. * */
fun View.slideAnimation(direction: SlideDirection, type: SlideType, duration: Long = 250) {
    val location = IntArray(2)
    this.getLocationInWindow(location)

    // Hiding toward the right or bottom, or showing from the right or bottom (LEFT or UP with
    // SHOW), must cross the far screen edge, so the display width and height replace the view's
    // own position.
    if ((type == SlideType.HIDE && (direction == SlideDirection.RIGHT || direction == SlideDirection.DOWN
                || direction == SlideDirection.DOWN_RETURN))
        || (type == SlideType.SHOW && (direction == SlideDirection.LEFT || direction == SlideDirection.UP))) {

        val displayMetrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(displayMetrics)
        location[0] = displayMetrics.widthPixels
        location[1] = displayMetrics.heightPixels
    }

    var fromX = 0f
    var toX = 0f
    var fromY = 0f
    var toY = 0f

    when (direction) {
        SlideDirection.RIGHT -> {
            // Example: a view at x=100, width 200, SHOW slides from -300 to 0, so its right edge
            // starts at the window's left edge; HIDE on a 1080-pixel display slides from 0 to
            // 1280.
            fromX = if (type == SlideType.HIDE) 0f else -(location[0] + this.width).toFloat()
            toX = if (type == SlideType.HIDE) +(location[0] + this.width).toFloat() else 0f
        }
        SlideDirection.LEFT -> {
            fromX = if (type == SlideType.HIDE) 0f else +(location[0] + this.width).toFloat()
            toX = if (type == SlideType.HIDE) -(location[0] + this.width).toFloat() else 0f
        }
        SlideDirection.UP -> {
            fromY = if (type == SlideType.HIDE) 0f else +(location[1] + this.height).toFloat()
            toY = if (type == SlideType.HIDE) -(location[1] + this.height).toFloat() else 0f
        }
        SlideDirection.DOWN, SlideDirection.DOWN_RETURN -> {
            fromY = if (type == SlideType.HIDE) 0f else -(location[1] + this.height).toFloat()
            toY = if (type == SlideType.HIDE) +(location[1] + this.height).toFloat() else 0f
        }
    }
    val animate = TranslateAnimation(fromX, toX, fromY, toY)
    animate.duration = duration
    // TranslateAnimation moves only the drawing, so fillAfter keeps the final offset shown after
    // the animation ends.
    animate.fillAfter = true

    animate.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            // Set at start so SHOW works on a view that was hidden.
            this@slideAnimation.visibility = View.VISIBLE
        }

        override fun onAnimationRepeat(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            if (type == SlideType.HIDE) {
                // INVISIBLE keeps the view's layout space, unlike GONE.
                this@slideAnimation.visibility = View.INVISIBLE
            }
        }
    })
    this.startAnimation(animate)
}
