/*
 * Ties the play/pause icon's visibility to an animation: the icon is shown when the animation
 * starts and hidden when it ends.
 */
package net.dravonix.ssmarket.feature.common.videodetail.presentation

import android.animation.Animator
import android.view.View

class VisibilityAnimatorListener internal constructor(private val activity: CommonVideoDetailActivity) :
    Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        activity.binding.ivPlayPause.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animator) { }

    override fun onAnimationStart(animation: Animator) {
        activity.binding.ivPlayPause.visibility = View.VISIBLE
    }

    /**
     * Cancel and repeat leave visibility unchanged, so a cancelled animation keeps the icon
     * visible as its start left it.
     */
    override fun onAnimationCancel(animation: Animator) {

    }
}
