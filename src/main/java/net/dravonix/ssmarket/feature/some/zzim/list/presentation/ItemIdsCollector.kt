package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import app.network.FlowCollector
import app.network.SyncOptions

// Forwards the goods ids of the folder items of each emitted value.
class ItemIdsCollector<T>(
    private val downstream: FlowCollector<List<Long>>
) : FlowCollector<SyncOptions> {
    /**
     * One list per value, in folder item order; an empty folder emits an empty list.
     */
    override suspend fun emit(value: SyncOptions) = downstream.emit(value.folders.map {
        it.remoteId
    })
}
