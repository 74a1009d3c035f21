/*
 * Forwards each non-null TabGroup from a flow to upsertTabGroup, and null emissions are dropped so
 * the existing groups stay as they are.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import app.network.FlowCollector

internal class SomeMyGoodsListViewModelGClosure(private val viewModel:SomeMyGoodsListViewModel):FlowCollector<TabGroup?> {
    override suspend fun emit(value: TabGroup?) {
        value?.let {
            viewModel.upsertTabGroup(it)
        }
    }
}
