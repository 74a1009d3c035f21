package app.network

import kotlinx.collections.immutable.ImmutableList as ItemList

/**
 * Immutable snapshot of the screen; a new copy replaces the old one on each update.
 */
data class SomeGlobalDeliveryGoodsUiState(
    val isRefreshing: Boolean,
    val items: ItemList<out ListViewType>,
    val bottomSheetData: GoodsBottomSheetData,
)
