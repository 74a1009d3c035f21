/*
 * Screen state holding the refresh flag, the list rows and the bottom sheet data.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class SomeGlobalDeliveryGoodsUiState(
    val isRefreshing: Boolean,
    val items: ImmutableList<out ListViewType>,
    val bottomSheetData: GoodsBottomSheetData,
)
