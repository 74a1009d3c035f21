/*
 * Stores the result of updateZzimFolder for ZZIM_FOLDER into refreshingState. If another writer
 * changes the state during the call, compareAndSet fails and the repository is called again, so
 * one invocation may make several repository calls.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.storelist.presentation

import app.CoroutineScope
import app.ZzimType

class RefreshingCollector(
    private val viewModel: SomeZzimStoreListViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val refreshingState = viewModel.refreshingState
        // retry until the new value replaces the one read before the call
        do {
            val current = refreshingState.value
            val updated = viewModel.servicesAvailabilityRepository.updateZzimFolder(
                ZzimType.ZZIM_FOLDER
            )
        } while (!refreshingState.compareAndSet(current, updated))
    }
}
