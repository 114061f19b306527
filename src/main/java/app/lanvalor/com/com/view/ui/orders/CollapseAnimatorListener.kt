/*
 * An animator listener that hides the given view with GONE when the animation ends and then runs
 * the completion callback; start, cancel and repeat do nothing.
 */
package app.lanvalor.com.com.view.ui.orders

import android.animation.Animator
import android.view.View

class CollapseAnimatorListener(
    private val medal: View,
    private val onComplete: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        medal.visibility = View.GONE
        onComplete()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
