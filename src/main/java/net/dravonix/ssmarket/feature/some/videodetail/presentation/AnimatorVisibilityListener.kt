/*
 * Ties the play/pause icon's visibility to an animator: the icon appears when the animation starts
 * and is removed from layout when it ends, while cancel and repeat leave it unchanged.
 */
package net.dravonix.ssmarket.feature.some.videodetail.presentation

import android.animation.Animator
import android.view.View

class AnimatorVisibilityListener(private val activity: SomeVideoDetailActivity): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        activity.binding.playPauseImage.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.binding.playPauseImage.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
