package net.dravonix.ssmarket.feature.some.search.presentation.categorysearch

import app.network.FilterGroup
import kotlinx.coroutines.flow.FlowCollector

internal class FilterResultCollector(
    private val model: SomeGoodsListSearchCategoryViewModel
) : FlowCollector<FilterGroup?> {

    /**
     * Null emissions are ignored, so the current filter state stays as it was rather than being
     * cleared.
     */
    override suspend fun emit(value: FilterGroup?) {
        // Only a present group is applied; nothing resets the filter when the source emits null.
        if (value != null) {
            model.filterState.applyFilter(value)
        }
    }
}
