/*
 * Signals the detail view model's onConnected once an animation ends; the other callbacks do
 * nothing.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail

import android.animation.Animator

class AnimationEndListener(
    private val activity: DomeOrderDetailActivity,
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) = Unit
    override fun onAnimationRepeat(animator: Animator) = Unit
    override fun onAnimationStart(animator: Animator) = Unit

    /**
     * Cancelling also reaches this, because Android calls end after cancel.
     */
    override fun onAnimationEnd(animator: Animator) {
        activity.viewModel().onConnected()
    }
}
