/*
 * Adds fragment scroll logging on top of the base logging and, each time scrolling stops, tells
 * the fragment where the list rests relative to the top, judged by currentMin from the base class.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class ScrollStateLogListener(
    private val fragment: SomeHomePageTotalFragment,
    layoutManager: GridLayoutManager
) : SendLogOnScrollListener(layoutManager) {

    override fun onSendLogs(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        // Base logging runs before the fragment's own scroll logging.
        super.onSendLogs(firstVisibleItemPosition, lastVisibleItemPosition)
        fragment.sendScrollLogs(firstVisibleItemPosition, lastVisibleItemPosition)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Base handling runs first, before currentMin is read below.
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Two independent checks follow: 0 calls onScrolledToTop and onScrolledNearTop, 2
            // calls onScrolledAwayFromTop and onScrolledNearTop, 3 or more calls
            // onScrolledAwayFromTop and onScrolledFarFromTop.
            val lastCompletelyVisibleItemPosition = currentMin
            if (lastCompletelyVisibleItemPosition == 0) {
                fragment.onScrolledToTop()
            } else {
                fragment.onScrolledAwayFromTop()
            }
            if (lastCompletelyVisibleItemPosition < 3) {
                fragment.onScrolledNearTop()
            } else {
                fragment.onScrolledFarFromTop()
            }
        }
    }
}
