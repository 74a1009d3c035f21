/*
 * Immutable value for the whole filter bottom sheet: buildFilterUiState creates it and
 * FilterLazyListContent renders its tabGroups, and data-class equality makes identical states
 * compare equal.
 */
package app.network

import java.util.Date
import kotlinx.collections.immutable.ImmutableList

data class FilterBottomSheetUiState(
    val tabGroups: ImmutableList<FilterGroup>,
    val bottomChips: ImmutableList<FilterChip>,
    val isBuildingSortedABC: Boolean,
    val storeKeywordInput: String?,
    val keywordInput: String?,
    val priceRange: IntRange,
    val isTabLayoutVisible: Boolean,
    val resultGoodsCount: FetchState,
    val openSelectedTabGroupId: Long?,
    val rangeDate: ClosedRange<Date>?
)
