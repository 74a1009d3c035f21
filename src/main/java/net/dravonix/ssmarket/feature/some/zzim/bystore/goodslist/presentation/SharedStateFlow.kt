/*
 * Exposes whether the bottom bar's folder is shared as a Boolean flow, re-evaluated per upstream
 * state through a SharedStateCollector.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation

import app.network.BottomBarState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SharedStateFlow(private val source: Flow<BottomBarState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SharedStateCollector(collector))
    }
}
