/*
 * Tracks an action that returns Unit. The refresh indicator is on during Loading and off on either
 * outcome, and only Failure2 writes its value into resultState.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import x.CartResource

internal class RefreshStateCollector(private val viewModel:SomeMyGoodsListViewModel): suspend (CartResource<Unit>) -> Unit {
    override suspend fun invoke(state: CartResource<Unit>) {
        when (state) {
            is CartResource.Loading -> {
                viewModel.setRefreshing(true)
            }
            is CartResource.Failure -> {
                viewModel.setRefreshing(false)
            }
            is CartResource.Failure2 -> {
                viewModel.setRefreshing(false)
                // Failure leaves resultState untouched.
                viewModel.resultState.value = state.value
            }
        }
    }
}
