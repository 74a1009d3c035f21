package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import app.network.FilterGroup
import app.network.FilterGroup.FilterType
import app.network.FlowCollector

/**
 * Forwards each group, null included, as the Category selection.
 */
internal class CategoryCollector(
    private val model: SomeZzimListViewModel
) : FlowCollector<FilterGroup?> {
    override suspend fun emit(group: FilterGroup?) {
        model.filterSheetHost.select(FilterType.Category, group)
    }
}
