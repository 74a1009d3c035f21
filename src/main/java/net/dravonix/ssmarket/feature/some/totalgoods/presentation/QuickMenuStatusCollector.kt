package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import app.network.ItemList3
import kotlinx.coroutines.flow.FlowCollector

internal class QuickMenuStatusCollector(
    private val fragment: SomeHomePageTotalFragment
) : FlowCollector<ItemList3> {
    override suspend fun emit(value: ItemList3) {
        // Every emitted list is passed through, including repeats.
        fragment.adapter.updateStatusForQuickMenus(value)
    }
}
