/*
 * Suspending block that collects the snackBarFlow of the activity's asInterface() result and hands
 * each value to AsInterfaceSnackBarCollector.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import kotlinx.coroutines.CoroutineScope

internal class AsInterfaceSnackBarFlowCollector(
    private val activity: SomeRecentOrderContainerActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.asInterface().snackBarFlow.collect(AsInterfaceSnackBarCollector(activity))
    }
}
