/*
 * Works as a suspending collector for ResultState values and turns each one into view model calls.
 * A load in progress, a success and a failure leave refreshStateStore holding None, Success or
 * Fail. The refreshing flag is set or cleared to match.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import kotlinx.coroutines.flow.update

import x.ResultState

// Mirrors each loading result into the refreshing flag and the refresh state.
internal class RefreshStateCollector(
    private val viewModel: SomeGoodsDetailViewModel
) : suspend (ResultState<*>) -> Unit {

    /**
     * Loading resets the state to None, so the previous outcome does not linger during a new load.
     * Any ResultState case other than these three changes nothing.
     */
    override suspend fun invoke(value: ResultState<*>) {
        when (value) {
            is ResultState.Loading -> {
                viewModel.setRefreshing(true)
                viewModel.refreshStateStore.update { SomeGoodsDetailViewModel.LoadResult.None }
            }

            is ResultState.Success -> {
                viewModel.setRefreshing(false)
                viewModel.refreshStateStore.update { SomeGoodsDetailViewModel.LoadResult.Success }
            }

            is ResultState.Failure -> {
                // In this branch the state is published before the refreshing flag is cleared, the
                // reverse of the success branch.
                viewModel.refreshStateStore.update { SomeGoodsDetailViewModel.LoadResult.Fail }
                viewModel.setRefreshing(false)
            }

            else -> Unit
        }
    }
}
