package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import app.network.FilterGroup
import app.network.FilterGroup.FilterType
import app.network.FlowCollector

/**
 * Forwards each group, null included, as the Building selection.
 */
internal class BuildingCollector(
    private val model: SomeZzimListViewModel
) : FlowCollector<FilterGroup?> {
    override suspend fun emit(group: FilterGroup?) {
        model.filterSheetHost.select(FilterType.Building, group)
    }
}
