/*
 * Drives paging for the waiting-for-approval list: when the base scroll listener calls onFetch, it
 * asks the fragment to fetch more, unless the view model is already loading.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.adapter.SomeWaitingForApprovalAdapter

/**
 * SomeWaitingForApprovalAdapter listener
 */
class FetchScrollListener(
    layoutManager: LinearLayoutManager,
    private val fragment: SomeWaitingForApprovalFragment,
    adapter: SomeWaitingForApprovalAdapter
) : FetchOnScrollListener(adapter, layoutManager) {
    override fun onFetch() {
        // Returning here keeps repeated scroll callbacks from starting overlapping fetches.
        if (fragment.viewModel.isLoading) {
            return
        }
        fragment.fetch()
    }
}
