/*
 * Turns a flow of sync options into a Boolean flow; each collect call collects the source through
 * a new SharedStateMapper.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import app.network.Flow
import app.network.FlowCollector
import app.network.SyncOptions

class SharedStateFlow(
    private val source: Flow<SyncOptions>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            SharedStateMapper(collector)
        )
    }
}
