package net.dravonix.ssmarket.feature.some.search.presentation.categorysearch

import app.network.FilterGroup
import kotlinx.coroutines.flow.FlowCollector

internal class BuildingStateCollector(
    private val model: SomeGoodsListSearchCategoryViewModel
) : FlowCollector<FilterGroup?> {

    /**
     * Null is passed straight through, so a null emission replaces the Building filter with no
     * value.
     */
    override suspend fun emit(value: FilterGroup?) {
        model.filterState.setFilter(FilterGroup.FilterType.Building, value)
    }
}
