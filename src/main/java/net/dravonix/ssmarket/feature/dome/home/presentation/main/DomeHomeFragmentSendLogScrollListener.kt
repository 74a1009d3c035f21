/*
 * Extends the log-sending scroll listener for the home grid: it sets the banner's upload-log flag
 * while the first rows are visible, and shows or hides the fragment's top button once scrolling
 * stops.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class DomeHomeFragmentSendLogScrollListener(private val fragment: DomeHomeFragment, layoutManager: GridLayoutManager) :
        SendLogOnScrollListener(layoutManager) {
    override fun onSendLogs(firstVisibleItem: Int, visibleItemCount: Int) {
        super.onSendLogs(firstVisibleItem, visibleItemCount)

        // When the first visible position is 0 to 3, the banner's upload flag is set and the
        // banner item is passed to updateItem so the new status is applied.
        if (firstVisibleItem < 4) {
            fragment.adapter.statusForBanner.isUploadLog = true
            fragment.adapter.updateItem(fragment.adapter.itemForRecyclerBanner)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Only the idle state is checked, so the button changes only after scrolling settles; a
        // min of 0 to 3 hides it and 4 or more shows it.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (min < 4) {
                fragment.hideTopButton()
            } else {
                fragment.showTopButton()
            }
        }
    }
}
