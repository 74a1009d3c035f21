/*
 * Maps each sync options value to whether its first active folder has the SHARED type; with no
 * active folder, the mapper emits false.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import app.network.FlowCollector
import app.network.FolderType
import app.network.SyncOptions

class SharedStateMapper(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<SyncOptions> {
    override suspend fun emit(options: SyncOptions) {
        collector.emit(
            options.firstActive()?.type == FolderType.SHARED
        )
    }
}
