package net.dravonix.ssmarket.feature.some.search.presentation.categorysearch

import app.network.FilterGroup
import kotlinx.coroutines.flow.FlowCollector

internal class NullableResultCollector(
    private val model: SomeGoodsListSearchCategoryViewModel
) : FlowCollector<FilterGroup?> {

    /**
     * Skips null so an absent group never overwrites the filter already applied in the view model.
     */
    override suspend fun emit(value: FilterGroup?) {
        if (value != null) {
            model.filterState.applyFilter(value)
        }
    }
}
