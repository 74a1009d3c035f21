/*
 * Forwards scroll events from a horizontal list to the brand-ad view holder, which sends
 * impressions for the visible range to its own click handler.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder

import androidx.recyclerview.widget.RecyclerView

import net.dravonix.ssmarket.core.ui.recyclerview.layoutmanager.FixedForAppBarLinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class ImpressionScrollListener(private val holder: SomeHomeTotalBrandAdMidViewHolder, layoutManager: FixedForAppBarLinearLayoutManager) :
    SendLogOnScrollListener(layoutManager) {
    override fun onSendLogs(min: Int, max: Int) {
        holder.uploadImpression(min, max)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the idle state is handled, and super is not called for dragging or settling. The
        // current range is copied into the holder's Status first, so a later rebind can reuse it.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            holder.status.min = holder.sendLogOnScrollListener.currentMin
            holder.status.max = holder.sendLogOnScrollListener.currentMax
            super.onScrollStateChanged(recyclerView, newState)
        }
    }
}
