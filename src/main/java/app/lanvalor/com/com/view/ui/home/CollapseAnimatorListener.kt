package app.lanvalor.com.com.view.ui.home

import android.animation.Animator
import android.view.View

/**
 * Lightweight [Animator.AnimatorListener] that hides the medal view and then
 * calls [onComplete] once the collapse animation ends.
 */
class CollapseAnimatorListener(
    private val medal: View,
    private val onComplete: () -> Unit,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    /**
     * Only the end callback acts, so a cancelled collapse leaves the medal visible and never calls
     * onComplete.
     */
    override fun onAnimationEnd(animation: Animator) {
        medal.visibility = View.GONE
        onComplete()
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
