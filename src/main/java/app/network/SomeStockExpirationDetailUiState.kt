package app.network

/**
 * Screen state for expiration details; currentPage is an index into the paged content.
 */
data class SomeStockExpirationDetailUiState(
    val expireDateList: List<Long>,
    val currentPage: Int,
    val cartCount: Int,
    val bottomSheetData: BottomSheetDataUiModel,
    val details: ItemList3<ExpirationDetail>
)
