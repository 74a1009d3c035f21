/*
 * Suspending block that collects snackBarFlow from the activity's onConnectionFailed() result,
 * forwarding each value through SnackBarCollector.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import kotlinx.coroutines.CoroutineScope

internal class SnackBarFlowCollector(
    private val activity: SomeRecentOrderContainerActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.onConnectionFailed().snackBarFlow.collect(SnackBarCollector(activity))
    }
}
