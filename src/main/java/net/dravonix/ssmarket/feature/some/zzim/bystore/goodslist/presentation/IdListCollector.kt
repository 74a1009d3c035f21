/*
 * Forwards the ids of each bottom bar state's zzim items, in order, so a state with no items
 * forwards an empty list.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation

import app.network.BottomBarState
import kotlinx.coroutines.flow.FlowCollector

class IdListCollector(private val collector: FlowCollector<List<Long>>) : FlowCollector<BottomBarState> {
    override suspend fun emit(value: BottomBarState) {
        collector.emit(value.zzimItems.map { it.id })
    }
}
