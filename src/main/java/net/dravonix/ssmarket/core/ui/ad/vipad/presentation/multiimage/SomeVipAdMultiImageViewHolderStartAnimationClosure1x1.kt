/*
 * Watches an animation tied to a SomeVipAdMultiImageViewHolder and acts only when it ends, setting
 * lavTradeStatus progress back to zero.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.multiimage

import android.animation.Animator

class SomeVipAdMultiImageViewHolderStartAnimationClosure1x1 internal constructor(
    internal val holder: SomeVipAdMultiImageViewHolder,
) : Animator.AnimatorListener {

    /**
     * Left empty because Animator also calls onAnimationEnd after a cancel, so the reset covers
     * that case.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    // Reset the trade status animation once it has finished playing.
    override fun onAnimationEnd(animation: Animator) {
        holder.binding.lavTradeStatus.progress = 0.0f
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
