/*
 * Drives the view model from read load states. Loading marks paging and refreshing, and both
 * Success and Failure clear those flags before handing the ReadResult to readLiveData.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.page2

import x.LoadState
import x.ReadResult

class ReadResultCollector(private val viewModel: SomeOrderListSSDViewModel) : suspend (LoadState) -> Unit {
    override suspend fun invoke(it: LoadState) {
        when (it) {
            LoadState.Loading -> {
                viewModel.apply {
                    isPaging = true
                    setRefreshing(true)
                }
            }
            is LoadState.Success -> {
                val data = it.data as ReadResult
                viewModel.apply {
                    isPaging = false
                    setRefreshing(false)
                }
                // Setting value directly, not through postValue, means this collector must be
                // invoked on the main thread.
                viewModel.readLiveData.value = data
            }
            is LoadState.Failure -> {
                val data = it.data as ReadResult
                viewModel.apply {
                    isPaging = false
                    setRefreshing(false)
                }
                viewModel.readLiveData.value = data
            }
        }
    }
}
