package net.dravonix.ssmarket.feature.some.search.presentation.categorysearch

import app.network.FilterGroup
import kotlinx.coroutines.flow.FlowCollector

internal class ClothesLengthCollector(
    private val model: SomeGoodsListSearchCategoryViewModel
) : FlowCollector<FilterGroup?> {

    /**
     * Null is forwarded as is, so a null emission replaces the ClothesLength filter with no value.
     */
    override suspend fun emit(value: FilterGroup?) {
        model.filterState.setFilter(FilterGroup.FilterType.ClothesLength, value)
    }
}
