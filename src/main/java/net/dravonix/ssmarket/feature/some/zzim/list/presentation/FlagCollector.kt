/*
 * Adapts a Boolean collector to take SyncOptions values, passing on only their isExpanded flag.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import app.network.FlowCollector
import app.network.SyncOptions

class FlagCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<SyncOptions> {
    /**
     * Emits exactly one flag per incoming value.
     */
    override suspend fun emit(value: SyncOptions) =
        downstream.emit(value.isExpanded)
}
