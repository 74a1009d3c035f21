/*
 * Adapts a Status2 collector to take SyncOptions values, passing on only each value's
 * pendingStatus.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import app.network.FlowCollector
import app.network.Status2
import app.network.SyncOptions

class SummaryCollector<T>(
    private val downstream: FlowCollector<Status2>
) : FlowCollector<SyncOptions> {
    /**
     * Repeated statuses are forwarded unchanged.
     */
    override suspend fun emit(value: SyncOptions) =
        downstream.emit(value.pendingStatus)
}
