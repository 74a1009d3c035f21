/*
 * Drives the refresh indicator for an action that returns Unit. Only on Failure2 does it post a
 * HeaderState built from the message given at construction, and Failure just stops refreshing.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import x.CartResource
import x.HeaderState

internal class MessageStateCollector(
    private val viewModel:SomeMyGoodsListViewModel,
    private val message: String
): suspend (CartResource<Unit>) -> Unit {
    override suspend fun invoke(state: CartResource<Unit>) {
        when(state) {
            is CartResource.Loading -> {
                viewModel.setRefreshing(true)
            }
            is CartResource.Failure  -> {
                viewModel.setRefreshing(false)
            }
            is CartResource.Failure2 -> {
                viewModel.setRefreshing(false)
                // The message is fixed for each instance.
                viewModel.headerState.value = HeaderState(message)
            }
        }
    }
}
