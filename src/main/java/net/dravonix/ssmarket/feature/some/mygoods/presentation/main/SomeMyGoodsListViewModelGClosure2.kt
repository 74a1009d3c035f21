/*
 * Passes every TabGroup emission, null included, to upsertOrRemoveTabGroup with type Category,
 * leaving the view model to handle null.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import app.network.FlowCollector

internal class SomeMyGoodsListViewModelGClosure2(private val viewModel:SomeMyGoodsListViewModel) :
    FlowCollector<TabGroup?> {
    override suspend fun emit(value: TabGroup?) {
        viewModel.upsertOrRemoveTabGroup(TabGroup.Type.Category, value)
    }
}
