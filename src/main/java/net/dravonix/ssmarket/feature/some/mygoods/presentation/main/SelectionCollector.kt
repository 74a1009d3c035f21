/*
 * Wraps an action on one goods item that returns Unit. The refresh indicator follows Loading and
 * both outcomes, and only Failure2 puts a GoodsSelectEvent, carrying the key and position captured
 * at construction, into selectionState.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import x.CartResource
import x.GoodsKey
import x.GoodsSelectEvent

internal class SelectionCollector(
    private val viewModel:SomeMyGoodsListViewModel,
    private val key: GoodsKey,
    private val position: Int
): suspend (CartResource<Unit>) -> Unit {
    override suspend fun invoke(state: CartResource<Unit>) {
        when(state) {
            is CartResource.Loading -> {
                viewModel.setRefreshing(true)
            }
            is CartResource.Failure  -> {
                // Failure emits no selection event.
                viewModel.setRefreshing(false)
            }
            is CartResource.Failure2 -> {
                viewModel.setRefreshing(false)
                viewModel.selectionState.value = GoodsSelectEvent(key, position)
            }
        }
    }
}
