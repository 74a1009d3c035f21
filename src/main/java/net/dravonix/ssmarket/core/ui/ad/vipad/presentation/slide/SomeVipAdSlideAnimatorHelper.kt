/*
 * Starts the animation of every completely visible SomeVipAdSlideViewHolder in a RecyclerView,
 * either on demand or each time scrolling comes to rest.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.slide

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object SomeVipAdSlideAnimatorHelper {
  /**
   * Each call adds a new listener, so attaching the same RecyclerView twice starts the animations
   * twice per stop.
   */
  fun attach(recyclerView: RecyclerView) {
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          tryStartAnimation(recyclerView)
        }
      }
    })
  }

  fun tryStartAnimation(recyclerView: RecyclerView) {
    // Any layout manager other than LinearLayoutManager turns this into a no-op.
    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
    // Only completely visible items count, so a partly clipped item is not animated.
    val firstItemPos = layoutManager.findFirstCompletelyVisibleItemPosition()
    val lastItemPos = layoutManager.findLastCompletelyVisibleItemPosition()

    (firstItemPos..lastItemPos).forEach { pos ->
      if(pos != RecyclerView.NO_POSITION) {
        recyclerView.findViewHolderForAdapterPosition(pos)?.let { holder ->
          val itemHolder = holder as? SomeVipAdSlideViewHolder ?: return@let
          itemHolder.startAnimation()
        }
      }
    }
  }
}
