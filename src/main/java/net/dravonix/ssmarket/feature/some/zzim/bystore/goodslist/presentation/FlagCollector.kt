package net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation

import app.network.BottomBarState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards enabled (edit mode) unchanged for every upstream emission, duplicates included.
 */
class FlagCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<BottomBarState> {
    override suspend fun emit(value: BottomBarState) {
        collector.emit(value.enabled)
    }
}
