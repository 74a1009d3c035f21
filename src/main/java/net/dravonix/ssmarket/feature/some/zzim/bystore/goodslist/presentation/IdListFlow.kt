/*
 * Maps a bottom bar state stream to zzim item id lists by handing each downstream collector to an
 * IdListCollector.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation

import app.network.BottomBarState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IdListFlow(private val source: Flow<BottomBarState>) : Flow<List<Long>> {
    override suspend fun collect(collector: FlowCollector<List<Long>>) {
        source.collect(IdListCollector(collector))
    }
}
