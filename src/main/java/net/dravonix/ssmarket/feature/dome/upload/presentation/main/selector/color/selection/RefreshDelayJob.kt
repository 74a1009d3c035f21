package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class RefreshDelayJob(private val viewModel: DomeUploadColorSelectionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Show the refresh indicator only if loading is still going on after the delay
        delay(500L)
        // Stops early if the scope was cancelled during the delay, avoiding a stale indicator.
        if (!scope.isActive) {
            return
        }
        // Loads finishing within 500 ms never show the indicator, so quick refreshes do not
        // flicker.
        if (viewModel.isLoading) {
            viewModel.setRefreshing(true)
        }
    }
}
