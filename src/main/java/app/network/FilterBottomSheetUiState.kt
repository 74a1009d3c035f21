package app.network

import java.util.Date

/**
 * Holds the fully derived filter sheet state; tabGroups is already filtered and sorted by
 * buildFilterUiState.
 */
data class FilterBottomSheetUiState(
    val tabGroups: ItemList3<FilterGroup>,
    val bottomChips: ItemList3<FilterChip>,
    val isBuildingSortedABC: Boolean,
    val storeKeywordInput: String?,
    val keywordInput: String?,
    val priceRange: IntRange,
    val isTabLayoutVisible: Boolean,
    val resultGoodsCount: FetchState,
    val openSelectedTabGroupId: Long?,
    val rangeDate: ClosedRange<Date>?
)
