/*
 * Works as a suspending collector like the refresh collector, but writes each outcome into
 * detailStateStore. It also moves the shared refreshing flag.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import kotlinx.coroutines.flow.update

import x.ResultState

// Mirrors each loading result into the refreshing flag and the detail state.
internal class ScreenStateCollector(
    private val viewModel: SomeGoodsDetailViewModel
) : suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(value: ResultState<*>) {
        when (value) {
            // Loading is matched by equality, not by a type check, so only that single value takes
            // this branch. A new load resets the detail state to None.
            ResultState.Loading -> {
                viewModel.setRefreshing(true)
                viewModel.detailStateStore.update { SomeGoodsDetailViewModel.LoadResult.None }
            }

            is ResultState.Success -> {
                viewModel.setRefreshing(false)
                viewModel.detailStateStore.update { SomeGoodsDetailViewModel.LoadResult.Success }
            }

            is ResultState.Failure -> {
                // The refreshing flag is cleared before the failure is published, the same order
                // as the success branch.
                viewModel.setRefreshing(false)
                viewModel.detailStateStore.update { SomeGoodsDetailViewModel.LoadResult.Fail }
            }

            else -> Unit
        }
    }
}
