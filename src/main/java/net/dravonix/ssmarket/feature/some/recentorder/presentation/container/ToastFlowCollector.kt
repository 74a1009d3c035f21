/*
 * Suspending block that collects toastFlow from the activity's asInterface() result, forwarding
 * each value through ToastCollector until cancelled.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import kotlinx.coroutines.CoroutineScope

internal class ToastFlowCollector(
    private val activity: SomeRecentOrderContainerActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.asInterface().toastFlow.collect(ToastCollector(activity))
    }
}
