/*
 * Grid scroll listener that forwards each visible item range reported by its base class to the
 * fragment's item logging.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import androidx.recyclerview.widget.GridLayoutManager

import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListenerV2

class LogScrollListener(
    private val fragment: SomeHomePageTotalFragment,
    layoutManager: GridLayoutManager,
    delayMillis: Long,
    firstPageItemCount: Int
) : SendLogOnScrollListenerV2(layoutManager, delayMillis, firstPageItemCount) {

    /**
     * delayMillis and firstPageItemCount go only to the base class; this override passes the first
     * and last visible positions through unchanged.
     */
    override fun onSendLogs(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        fragment.sendItemLogs(firstVisibleItemPosition, lastVisibleItemPosition)
    }
}
