/*
 * Presents a SyncOptions flow as a flow of goods id lists built through ItemIdsCollector.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import app.network.Flow
import app.network.FlowCollector
import app.network.SyncOptions

class ItemIdsFlow(
    private val source: Flow<SyncOptions>
) : Flow<List<Long>> {
    /**
     * Each source value yields one list in folder order; empty folders give an empty list.
     */
    override suspend fun collect(
        collector: FlowCollector<List<Long>>
    ) = source.collect(ItemIdsCollector<Any?>(collector))
}
