/*
 * When an animation ends, calls uploadImpression for the holder's current visible range, but only
 * if that range reaches the adapter's last item.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.slide

import android.animation.Animator
import androidx.recyclerview.widget.RecyclerView

class SomeVipAdSlideViewHolderPrepareRecyclerViewAnimationLambdaInlinedDoOnEndClosure0x0x1(
  private val holder: SomeVipAdSlideViewHolder,
) : Animator.AnimatorListener {
  override fun onAnimationStart(animation: Animator) {}

  override fun onAnimationEnd(animation: Animator) {
    val firstVisible = holder.sendLogOnScrollListener.currentMin
    val lastVisible = holder.sendLogOnScrollListener.currentMax
    // If either bound is unset, there is no range to report.
    if(firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) { return }

    // Example: with 5 items, the range 2..4 is reported, while 1..3 is not.
    if(lastVisible == holder.adapter.itemCount - 1) {
      holder.uploadImpression(firstVisible, lastVisible)
      // min and max are updated only on this path, after the upload.
      holder.sendLogOnScrollListener.min = firstVisible
      holder.sendLogOnScrollListener.max = lastVisible
    }
  }

  override fun onAnimationCancel(animation: Animator) {}

  override fun onAnimationRepeat(animation: Animator) {}
}
