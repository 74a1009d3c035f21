/*
 * After a 500 ms delay, marks the model as refreshing when it needs a refresh; refreshing is only
 * set here, never cleared.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class RefreshDelay(
    private val model: DomeUploadMixtureViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)

        // Skipped once the scope is inactive.
        if (scope.isActive) {
            if (DomeUploadMixtureViewModel.needsRefresh(model)) {
                model.refreshing = true
            }
        }
    }
}
