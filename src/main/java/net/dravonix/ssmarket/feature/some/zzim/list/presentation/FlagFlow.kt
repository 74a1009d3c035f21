/*
 * Presents a SyncOptions flow as a Boolean flow of isExpanded flags.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import app.network.Flow
import app.network.FlowCollector
import app.network.SyncOptions

class FlagFlow(
    private val source: Flow<SyncOptions>
) : Flow<Boolean> {
    /**
     * Each call collects the source anew through a fresh FlagCollector, so repeated flags still
     * pass through.
     */
    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) = source.collect(FlagCollector<Any?>(collector))
}
