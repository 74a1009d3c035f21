/*
 * Passes each load state to the view model, setting refreshing to true only while loading and to
 * false on success or error.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page2

import x.BuyingBalanceList
import x.ResourceState

class LoadCollector(
    private val viewModel: DomeBuyingBalanceList2ViewModel
) : suspend (ResourceState<BuyingBalanceList>) -> Unit {
    override suspend fun invoke(state: ResourceState<BuyingBalanceList>) {
        viewModel.isRefreshing = when (state) {
            is ResourceState.LoadingState -> true
            is ResourceState.SuccessState, is ResourceState.ErrorState -> false
        }
        // Setting value directly means the collector must run on the main thread.
        viewModel.resourceLiveData.value = state
    }
}
