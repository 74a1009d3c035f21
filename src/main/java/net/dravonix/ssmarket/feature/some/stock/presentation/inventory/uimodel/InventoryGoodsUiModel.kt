package net.dravonix.ssmarket.feature.some.stock.presentation.inventory.uimodel

/**
 * A row of the inventory tab's goods list. An [Option] is one size and colour of a kept goods:
 * its orders are asked by the goods id with [kind] (the size) and [getId] (the colour).
 */
sealed interface InventoryGoodsUiModel {
    data class Option(
        val kind: String,
        val getId: String,
        val text: String,
        val fallbackText: String,
        val memo: String,
    ) : InventoryGoodsUiModel
}
