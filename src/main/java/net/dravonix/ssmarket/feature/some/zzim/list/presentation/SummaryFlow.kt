/*
 * Presents a SyncOptions flow as a Status2 flow of pending statuses.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import app.network.Flow
import app.network.FlowCollector
import app.network.Status2
import app.network.SyncOptions

class SummaryFlow(
    private val source: Flow<SyncOptions>
) : Flow<Status2> {
    /**
     * Each call collects the source once more and emits one status per value, without filtering
     * duplicates.
     */
    override suspend fun collect(collector: FlowCollector<Status2>) =
        source.collect(SummaryCollector<Any?>(collector))
}
