package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import app.network.FilterGroup
import app.network.FlowCollector

internal class NonNullCollector(
    private val model: SomeZzimListViewModel
) : FlowCollector<FilterGroup?> {
    override suspend fun emit(group: FilterGroup?) {
        // Null groups are dropped, so the filter sheet opens only for a real group.
        if (group != null) {
            model.filterSheetHost.show(group)
        }
    }
}
