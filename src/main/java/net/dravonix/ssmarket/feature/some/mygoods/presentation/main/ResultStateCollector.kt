/*
 * Toggles the refresh indicator for an action that returns Unit and copies the value of both
 * Failure and Failure2 into messageState, so observers see either outcome.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import x.CartResource

internal class ResultStateCollector(private val viewModel: SomeMyGoodsListViewModel): suspend (CartResource<Unit>) -> Unit {
    override suspend fun invoke(state: CartResource<Unit>) {
        when(state) {
            is CartResource.Loading -> {
                viewModel.setRefreshing(true)
            }
            is CartResource.Failure  -> {
                viewModel.setRefreshing(false)
                // messageState is written on Failure too.
                viewModel.messageState.value = state.value
            }
            is CartResource.Failure2 -> {
                viewModel.setRefreshing(false)
                viewModel.messageState.value = state.value
            }
        }
    }
}
