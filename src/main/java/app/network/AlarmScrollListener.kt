/*
 * Loads the fragment's next page when the FetchOnScrollListener base calls onFetch, unless the
 * fragment's refresh layout is mid-refresh.
 */
package app.network

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist.adapter.AlarmListRecyclerAdapter

class AlarmScrollListener internal constructor(
    private val fragment: AlarmListFragment2,
    adapter: AlarmListRecyclerAdapter,
    manager: LinearLayoutManager,
) : FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        // Skipping here keeps a scroll fetch from starting while a refresh is loading.
        if (fragment.refreshLayout().isRefreshing) {
            return
        }
        fragment.fetch()
    }
}
