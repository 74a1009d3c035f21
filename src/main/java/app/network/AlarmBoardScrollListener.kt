/*
 * Scroll listener for the alarm board list that asks its fragment to fetch more items when the
 * base listener calls onFetch, unless a swipe refresh is already running.
 */
package app.network

import androidx.recyclerview.widget.LinearLayoutManager

import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.common.alarm.presentation.board.adapter.AlarmBoardRecyclerAdapter

class AlarmBoardScrollListener internal constructor(
    private val alarmBoardFragment: AlarmBoardFragment,
    adapter: AlarmBoardRecyclerAdapter,
    manager: LinearLayoutManager
) : FetchOnScrollListener(adapter, manager) {

    override fun onFetch() {
        with(alarmBoardFragment.binding.swipeRefreshLayout) {
            if (isRefreshing) return
            alarmBoardFragment.fetch()
        }
    }
}
