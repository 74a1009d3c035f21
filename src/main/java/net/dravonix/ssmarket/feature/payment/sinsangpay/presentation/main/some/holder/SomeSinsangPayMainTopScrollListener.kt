/*
 * Keeps the top holder in step with swipes: once scrolling settles, the first fully visible item
 * becomes holder.currentPosition and the bank info is redrawn.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SomeSinsangPayMainTopScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val holder: SomeSinsangPayMainTopViewHolder
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val position = layoutManager.findFirstCompletelyVisibleItemPosition()

            // NO_POSITION comes back when no item is fully visible. Skipping it and skipping an
            // unchanged position avoids writing a bad index and redrawing for nothing.
            if (position != RecyclerView.NO_POSITION && holder.currentPosition != position) {
                holder.currentPosition = position
                holder.updateBankInfo()
            }
        }
    }
}
