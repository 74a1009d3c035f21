/*
 * Builds a new UI state from a page of items by replacing the whole items list with ListMapper's
 * conversion.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.inventory

import x.InventoryUiState
import x.ListMapper

internal class MapItemsPageLambda : suspend (InventoryUiState, List<InventoryItem>) -> InventoryUiState {
    override suspend operator fun invoke(old: InventoryUiState, page: List<InventoryItem>): InventoryUiState {
        return old.copy(items = ListMapper.toItems(page))
    }
}
