package net.dravonix.ssmarket.feature.some.search.presentation.categorysearch

import app.network.FilterGroup
import kotlinx.coroutines.flow.FlowCollector

internal class NullableItemCollector(
    private val model: SomeGoodsListSearchCategoryViewModel
) : FlowCollector<FilterGroup?> {

    /**
     * Null values are skipped; only a present group reaches applyFilter and changes filter state.
     */
    override suspend fun emit(value: FilterGroup?) {
        if (value != null) {
            model.filterState.applyFilter(value)
        }
    }
}
