/*
 * Sends each emitted building tab group to the view model's upsertOrRemoveTabGroup under type
 * Building. The cast throws for any value that is not a TabGroup.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.page1

import kotlinx.coroutines.flow.FlowCollector

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

internal class UpsertBuildingTabGroupCollector<T>(
    private val viewModel: SomeOrderListSomeViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.upsertOrRemoveTabGroup(TabGroup.Type.Building, value as TabGroup)
    }
}
