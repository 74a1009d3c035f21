/*
 * A grid scroll listener that passes visible-range logging on to the fragment and tells it when
 * scrolling stops.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class LogScrollListener internal constructor(
    private var fragment: SomeHomePageDetailsFragment,
    manager: GridLayoutManager
) :
    SendLogOnScrollListener(manager) {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The base class handles the state change before the fragment is notified.
        super.onScrollStateChanged(recyclerView, newState)
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so onScrollIdle fires only once a drag or
        // fling has settled.
        if (newState == 0) {
            fragment.onScrollIdle()
        }
    }

    override fun onSendLogs(first: Int, last: Int) {
        // The first and last positions reported by the base class are passed through unchanged.
        SomeHomePageDetailsFragment.sendScrollLog(fragment, first, last)
    }
}
