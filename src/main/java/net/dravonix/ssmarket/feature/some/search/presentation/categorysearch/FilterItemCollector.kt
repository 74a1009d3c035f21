package net.dravonix.ssmarket.feature.some.search.presentation.categorysearch

import app.network.FilterGroup
import kotlinx.coroutines.flow.FlowCollector

internal class FilterItemCollector(
    private val model: SomeGoodsListSearchCategoryViewModel
) : FlowCollector<FilterGroup?> {

    /**
     * A null group is dropped, leaving any previously applied filter in place.
     */
    override suspend fun emit(value: FilterGroup?) {
        if (value != null) {
            model.filterState.applyFilter(value)
        }
    }
}
