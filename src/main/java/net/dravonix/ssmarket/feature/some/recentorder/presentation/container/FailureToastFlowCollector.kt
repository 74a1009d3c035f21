/*
 * Suspending block that collects toastFlow from the activity's onConnectionFailed() result,
 * passing each value to FailureToastCollector until cancelled.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import kotlinx.coroutines.CoroutineScope

internal class FailureToastFlowCollector(
    private val activity: SomeRecentOrderContainerActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.onConnectionFailed().toastFlow.collect(FailureToastCollector(activity))
    }
}
