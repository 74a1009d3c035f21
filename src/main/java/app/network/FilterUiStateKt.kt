/*
 * Builds FilterBottomSheetUiState from an ImageRequest by pruning and reordering a copy of its tab
 * groups. The selection state of the date-range item in a GoodsInfo group decides the path. If it
 * is selected, Building groups are removed and Category groups may be removed too. If not,
 * Building items may be sorted, and the date-range item is dropped when a category or building is
 * chosen. The request's other values are carried over as they are.
 */
package app.network

/**
 * Evaluated once, when this file's top-level properties are initialized, not on each build call.
 */
private val allDateRangeTypeId = OutfitRepository.DateRange.currentRange().id

fun buildFilterUiState(
    request: ImageRequest
): FilterBottomSheetUiState {
    // The work is done on a copy, so removals and replacements never change request.tabGroups.
    val filtered = request.tabGroups.toMutableList()
    val hasItemSelected = request.tabGroups.any { g ->
        g.type == FilterType.GoodsInfo &&
            g.items.any { it.typeId == allDateRangeTypeId && it.isSelected }
    }
    val args = arrayOfNulls<Any>(0)
    val token1 = CallToken.value()
    val token2 = CallToken.value()
    val token3 = CallToken.value()
    // The dispatch runs first on every call; Category groups are removed only when it returns true
    // and the date-range item is selected.
    if (CallDispatcher.dispatch(CallToken.value(), args, 1409194189, token1, token3, token2, -1409194187) as Boolean &&
        hasItemSelected
    ) {
        filtered.removeIf { it.type == FilterType.Category }
    }

    when {
        // Only the first true branch runs: when the date-range item is selected, Building groups
        // are removed and never sorted.
        hasItemSelected -> filtered.removeIf { it.type == FilterType.Building }
        request.isBuildingSortedABC ->
            filtered.findGroup(FilterType.Building)?.let {
                // sortedBy is stable, so sort keys 2, 1, 2 give 1, 2, 2, with the two 2s keeping
                // their original order.
                filtered.replaceGroup(it.copy(items = it.items.sortedBy { item -> item.sortKey }))
            }
    }
    val args1 = arrayOfNulls<Any>(0)
    val token4 = CallToken.value()
    val token5 = CallToken.value()
    val token6 = CallToken.value()
    // The date-range entry is dropped once a category or building is selected.
    if (CallDispatcher.dispatch(CallToken.value(), args1, 1409194189, token4, token6, token5, -1409194187) as Boolean &&
        !hasItemSelected &&
        (request.tabGroups.any { g -> g.type == FilterType.Category && g.items.any { it.isSelected } } ||
            request.tabGroups.any { g -> g.type == FilterType.Building && g.items.any { it.isSelected } })
    ) {
        filtered.findGroup(FilterType.GoodsInfo)?.let { g ->
            val filteredItems = g.items.toMutableList()
            // Only the date-range item is removed; the group's other items stay.
            filteredItems.removeIf Removing@{ it.typeId == allDateRangeTypeId }
            filtered.replaceGroup(g.copy(items = filteredItems))
        }
    }

    // Tab visibility is based on the filtered group count, so removed groups do not count toward
    // it.
    return FilterBottomSheetUiState(
        tabGroups = ListConverter.toItemList(filtered),
        bottomChips = ListConverter.toItemList(request.chips),
        isBuildingSortedABC = request.isBuildingSortedABC,
        storeKeywordInput = request.storeKeywordInput,
        keywordInput = request.keywordInput,
        priceRange = ImageRequest.defaultPriceRange(),
        isTabLayoutVisible = filtered.size > 1,
        resultGoodsCount = request.resultGoodsCount,
        openSelectedTabGroupId = request.openSelectedTabGroupId,
        rangeDate = request.selectedDate?.let { it..TimeSyncManager.now() }
    )
}
