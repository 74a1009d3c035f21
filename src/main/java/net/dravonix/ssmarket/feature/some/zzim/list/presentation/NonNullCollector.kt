package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup as FilterGroup
import app.network.FlowCollector

internal class NonNullCollector(
    private val model: SomeZzimListViewModel
) : FlowCollector<FilterGroup?> {
    override suspend fun emit(group: FilterGroup?) {
        // Null groups are dropped, so only a real group is put into the filter.
        if (group != null) {
            model.filterSheetHost.upsertTabGroup(group)
        }
    }
}
