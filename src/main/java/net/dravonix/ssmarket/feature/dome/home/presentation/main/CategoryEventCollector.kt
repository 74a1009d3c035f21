/*
 * Receives each TabGroup that a category flow emits and passes it to the view model's filter sheet
 * host, which upserts or removes it under the Category type.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

internal class CategoryEventCollector(
    private val viewModel: DomeHomeViewModel,
) : FlowCollector<TabGroup> {
    override suspend fun emit(value: TabGroup) {
        viewModel.filterSheetHost.upsertOrRemoveTabGroup(
            type = TabGroup.Type.Category,
            tabGroup = value,
        )
    }
}
