/*
 * Keeps the top pay-method card in step with swipes: once scrolling stops, the index of the first
 * fully visible item becomes the holder's currentPosition and the holder redraws.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PayMethodScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val holder: SomeSinsangPayMainTopViewHolder,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val foundPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

            // Skipped when no item is fully visible or the page is unchanged, as after an arrow
            // click has already set it.
            if (foundPosition != RecyclerView.NO_POSITION && holder.currentPosition != foundPosition) {
                holder.currentPosition = foundPosition
                holder.updateBankInfo()
            }
        }
    }
}
