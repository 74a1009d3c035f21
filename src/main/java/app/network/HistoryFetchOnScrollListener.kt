/*
 * Loads more save history when the base scroll listener calls onFetch, using the fragment's view
 * model.
 */
package app.network

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.adapter.SomeSinsangCashSaveRecyclerAdapter

class HistoryFetchOnScrollListener internal constructor(
    private val fragment: SinsangCashSaveHistoryFragment,
    adapter: SomeSinsangCashSaveRecyclerAdapter,
    layoutManager: LinearLayoutManager,
) : FetchOnScrollListener(adapter, layoutManager) {

    override fun onFetch() {
        fragment.doneViewModel.let { viewModel ->
            if (viewModel.isFetching) return
            viewModel.fetch()
        }
    }
}
