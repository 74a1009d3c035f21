/*
 * Receives building tab groups from the flow collected in the view model's init and passes each
 * one to upsertOrRemoveTabGroup tagged as TabGroup.Type.Building.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.total

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

internal class TabGroupUpsertBuilding(
    private val viewModel: SomeGoodsListSearchTotalViewModel,
) : FlowCollector<TabGroup> {
    override suspend fun emit(value: TabGroup) {
        viewModel.upsertOrRemoveTabGroup(
            TabGroup.Type.Building,
            value,
        )
    }
}
