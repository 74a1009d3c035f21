/*
 * Applies remote load states to the view model the way the list and read collectors do. Loading
 * sets isPaging and refreshing, while Success and Failure reset them and publish the RemoteResult,
 * so failures also reach remoteLiveData.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.page2

import x.LoadState
import x.RemoteResult

class RemoteResultCollector(private val viewModel: SomeOrderListSSDViewModel) : suspend (LoadState) -> Unit {
    override suspend fun invoke(it: LoadState) {
        when (it) {
            LoadState.Loading -> {
                viewModel.apply {
                    isPaging = true
                    setRefreshing(true)
                }
            }
            is LoadState.Success -> {
                val data = it.data as RemoteResult
                viewModel.apply {
                    isPaging = false
                    setRefreshing(false)
                }
                viewModel.remoteLiveData.value = data
            }
            is LoadState.Failure -> {
                // Failure must carry a RemoteResult as well; any other payload makes this cast
                // throw.
                val data = it.data as RemoteResult
                viewModel.apply {
                    isPaging = false
                    setRefreshing(false)
                }
                viewModel.remoteLiveData.value = data
            }
        }
    }
}
