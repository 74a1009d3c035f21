/*
 * Maps list load states onto the view model. Loading raises isPaging and the refreshing flag,
 * while Success and Failure clear both and publish the carried ListResult to listLiveData, so
 * observers get a value even when the load fails.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.page2

import x.ListResult
import x.LoadState

class ListResultCollector(private val viewModel: SomeOrderListSSDViewModel) : suspend (LoadState) -> Unit {
    override suspend fun invoke(it: LoadState) {
        when (it) {
            LoadState.Loading -> {
                viewModel.apply {
                    isPaging = true
                    setRefreshing(true)
                }
            }
            is LoadState.Success -> {
                // The cast throws ClassCastException if the state carries a payload of any other
                // type.
                val data = it.data as ListResult
                viewModel.apply {
                    setRefreshing(false)
                    isPaging = false
                }
                viewModel.listLiveData.value = data
            }
            is LoadState.Failure -> {
                val data = it.data as ListResult
                viewModel.apply {
                    setRefreshing(false)
                    isPaging = false
                }
                viewModel.listLiveData.value = data
            }
        }
    }
}
