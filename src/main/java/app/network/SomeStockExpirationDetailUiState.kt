/*
 * Screen state held in vals; data-class equality compares all five, list contents included.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class SomeStockExpirationDetailUiState(
    val expireDateList: List<Long>,
    val currentPage: Int,
    val cartCount: Int,
    val bottomSheetData: BottomSheetDataUiModel,
    val details: ImmutableList<ExpirationDetail>
)
