/*
 * Emits true downstream for each bottom bar state whose item style folder type is SHARED, and
 * false for any other type.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation

import app.network.BottomBarState
import app.network.FolderType
import kotlinx.coroutines.flow.FlowCollector

class SharedStateCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<BottomBarState> {
    override suspend fun emit(value: BottomBarState) {
        collector.emit(value.itemStyle.zzimFolderType == FolderType.SHARED)
    }
}
