package net.dravonix.ssmarket.feature.some.storehome.presentation

import app.network.FilterGroup
import kotlinx.coroutines.flow.FlowCollector

/** Applies each emitted group as the category filter. */
internal class CategoryCollector(
    private val model: SomeStoreHomeViewModel,
) : FlowCollector<FilterGroup> {

    override suspend fun emit(value: FilterGroup) {
        model.applyFilter(FilterGroup.FilterType.Category, value)
    }
}
