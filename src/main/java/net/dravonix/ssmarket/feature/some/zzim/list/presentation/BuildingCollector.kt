/*
 * Forwards each filter tab group from a flow to the filter sheet host under the Building type;
 * null groups are passed on too, not dropped.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup as FilterGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup.Type as FilterType
import app.network.FlowCollector

internal class BuildingCollector(
    private val model: SomeZzimListViewModel
) : FlowCollector<FilterGroup?> {
    override suspend fun emit(group: FilterGroup?) {
        model.filterSheetHost.upsertOrRemoveTabGroup(FilterType.Building, group)
    }
}
