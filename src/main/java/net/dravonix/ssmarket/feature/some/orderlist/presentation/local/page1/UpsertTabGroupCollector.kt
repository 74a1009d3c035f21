/*
 * Passes each emitted store tab group to the view model's upsertTabGroup. The cast throws if a
 * value is not a TabGroup.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.page1

import kotlinx.coroutines.flow.FlowCollector

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

internal class UpsertTabGroupCollector<T>(
    private val viewModel: SomeOrderListSomeViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.upsertTabGroup(value as TabGroup)
    }
}
