/*
 * Asks the fragment for the next page when the FetchOnScrollListener base reports a fetch point,
 * but only while the fragment's view model is not refreshing.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.adapter.SomeApprovalAdapter

class ApprovalScrollListener(
    layoutManager: LinearLayoutManager,
    private val fragment: SomeApprovalFragment,
    adapter: SomeApprovalAdapter
) :
    FetchOnScrollListener(
        adapter,
        layoutManager
    ) {
    override fun onFetch() {
        // A fetch skipped during a refresh is dropped, not queued; loading resumes only on a later
        // onFetch call.
        if (fragment.viewModel.refreshing) return
        fragment.fetch()
    }
}
