/*
 * Turns each load state from a detail flow into view-model updates. Loading raises isPaging and
 * the refreshing flag, Success and Failure clear both, and only Success publishes its result to
 * detailLiveData.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.page2

import x.DetailResult
import x.LoadState

class DetailResultCollector(private val viewModel: SomeOrderListSSDViewModel) : suspend (LoadState) -> Unit {
    override suspend fun invoke(it: LoadState) {
        when (it) {
            LoadState.Loading -> {
                viewModel.apply {
                    isPaging = true
                    setRefreshing(true)
                }
            }
            is LoadState.Success -> {
                val data = it.data as DetailResult
                viewModel.apply {
                    isPaging = false
                    setRefreshing(false)
                }
                // Failure publishes nothing here, so observers keep the last detail they received.
                viewModel.detailLiveData.value = data
            }
            is LoadState.Failure -> {
                viewModel.apply {
                    isPaging = false
                    setRefreshing(false)
                }
            }
        }
    }

}
