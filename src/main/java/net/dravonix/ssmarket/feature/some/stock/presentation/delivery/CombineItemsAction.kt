/*
 * Suspend function object that returns a copy of a delivery list state holding the given view
 * rows.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.delivery

import app.network.DeliveryListState
import app.network.ListViewType
import kotlinx.collections.immutable.toImmutableList

internal class CombineItemsAction : suspend (DeliveryListState, List<ListViewType>) -> DeliveryListState {
    override suspend operator fun invoke(state: DeliveryListState, items: List<ListViewType>): DeliveryListState {
        // toImmutableList makes the state hold an immutable list even when a mutable list is
        // passed in.
        return DeliveryListState.copyWithItems(state, items.toImmutableList())
    }
}
