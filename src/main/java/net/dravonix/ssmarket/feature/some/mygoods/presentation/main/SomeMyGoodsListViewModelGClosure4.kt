/*
 * Routes emissions the same way as the Category collector but fixed to type Building, so every
 * value, null included, goes to upsertOrRemoveTabGroup.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import app.network.FlowCollector

internal class SomeMyGoodsListViewModelGClosure4(private val viewModel: SomeMyGoodsListViewModel):
    FlowCollector<TabGroup?> {
    override suspend fun emit(value: TabGroup?) {
        viewModel.upsertOrRemoveTabGroup(TabGroup.Type.Building, value)
    }
}
