/*
 * Links paging to FetchOnScrollListener: onFetch asks SomeZzimActivity to fetch, and the threshold
 * depends on the activity's list mode.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.layoutmanager.FixedForAppBarGridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.zzim.presentation.adapter.SomeZzimRecyclerAdapter

class FetchScrollListener(
    private val activity: SomeZzimActivity,
    adapter: SomeZzimRecyclerAdapter,
    layoutManager: FixedForAppBarGridLayoutManager
) : FetchOnScrollListener(adapter, layoutManager) {
    /**
     * Outside list mode the threshold is set to 20; in list mode it is left unchanged.
     */
    override fun initScrollStateChanged() {
        if (!activity.isListMode()) {
            threshold = 20
        }
    }

    override fun onFetch() {
        // Skipping while a request is pending avoids issuing a second fetch for the same scroll.
        if (activity.hasPendingRequest) return
        activity.fetch()
    }
}
