/*
 * Suspending action that, when run, calls onDisconnected(false) on the view model repository's
 * connection handler; the scope argument goes unused.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection

import kotlinx.coroutines.CoroutineScope

class DisconnectAction(private val viewModel: DomeUploadColorSelectionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.connectionHandler.onDisconnected(false)
    }
}
