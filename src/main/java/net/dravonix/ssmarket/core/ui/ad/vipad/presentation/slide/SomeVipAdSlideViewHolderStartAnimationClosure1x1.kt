/*
 * Resets lavTradeStatus to its first frame when its animation ends, then detaches itself.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.slide

import android.animation.Animator

class SomeVipAdSlideViewHolderStartAnimationClosure1x1 internal constructor(
  private val holder: SomeVipAdSlideViewHolder,
) : Animator.AnimatorListener {
  override fun onAnimationStart(animation: Animator) {}

  override fun onAnimationEnd(animation: Animator) {
    holder.binding.lavTradeStatus.apply {
      progress = 0f
      // Without this removal, the listener would stay attached and reset progress on every later
      // end.
      removeAnimatorListener(this@SomeVipAdSlideViewHolderStartAnimationClosure1x1)
    }
  }

  override fun onAnimationCancel(animation: Animator) {}

  override fun onAnimationRepeat(animation: Animator) {}
}
