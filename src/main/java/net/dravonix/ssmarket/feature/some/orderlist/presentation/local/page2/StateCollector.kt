/*
 * Maps each load state onto the view model: both busy flags track whether a load is running, and
 * pages gets the loaded page paired with the constructor's item.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.page2

import x.AdapterItem
import x.LoadState

// Applies each collected load state to the view model and publishes finished pages together with the item
class StateCollector(
    private val viewModel: SomeOrderListSSDViewModel,
    private val item: AdapterItem,
) : suspend (LoadState) -> Unit {

    override suspend fun invoke(state: LoadState) {

        when( state ) {
            // Loading only raises the flags; pages keeps holding the last published pair.
            LoadState.Loading -> {
                viewModel.isRefreshing = true
                viewModel.isLoading    = true
            }
            is LoadState.Success -> {
                viewModel.isRefreshing = false
                viewModel.isLoading    = false
                viewModel.pages.value = Pair(state.page,item)
            }
            is LoadState.Error -> {
                viewModel.isRefreshing = false
                viewModel.isLoading = false
                // Errors publish their page too, just as success does.
                viewModel.pages.value = Pair(state.page,item)
            }
        }

    }

}
