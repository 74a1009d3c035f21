/*
 * Links scroll-driven fetching of a recycler list to AlarmEventListFragment, so that when
 * FetchOnScrollListener calls onFetch the fragment fetches more, unless a swipe refresh is
 * running.
 */
package app.network

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.common.alarm.presentation.event.adapter.AlarmEventRecyclerAdapter

internal class AlarmEventScrollListener(
	private val fragment: AlarmEventListFragment,
	adapter: AlarmEventRecyclerAdapter,
	manager: LinearLayoutManager,
) : FetchOnScrollListener(adapter, manager) {

	override fun onFetch() {
		// Scroll fetching does not start while the swipe refresh is still in progress.
		if (!fragment.binding.swipeRefreshLayout.isRefreshing) {
			fragment.fetch()
		}
	}
}
