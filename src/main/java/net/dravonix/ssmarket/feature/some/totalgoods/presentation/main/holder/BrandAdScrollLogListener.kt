/*
 * Reports the visible brand-ad range to its view holder. Ranges passed to onSendLogs become
 * impression uploads. When scrolling settles, the holder's current min and max are saved into its
 * Status.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.holder

import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.ui.recyclerview.layoutmanager.FixedForAppBarLinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class BrandAdScrollLogListener(private val holder : SomeHomeTotalBrandAdMidViewHolder,
                               layoutManager : FixedForAppBarLinearLayoutManager)
    : SendLogOnScrollListener(layoutManager) {


    override fun onSendLogs(min: Int, max: Int) {
        holder.uploadImpression(min, max)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the idle state is handled. Other states skip the base class entirely, so the base
        // listener sees only idle transitions.
        if(newState == RecyclerView.SCROLL_STATE_IDLE) { //스크롤 끝
            holder.status.setMin(holder.sendLogOnScrollListener.currentMin)
            holder.status.setMax(holder.sendLogOnScrollListener!!.currentMax)
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

}
