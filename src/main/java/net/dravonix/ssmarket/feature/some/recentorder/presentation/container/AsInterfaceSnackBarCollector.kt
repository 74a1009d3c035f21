/*
 * Forwards each value of a collected flow to emitSnackBar on the object that the activity's
 * onConnected() returns.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import kotlinx.coroutines.flow.FlowCollector

internal class AsInterfaceSnackBarCollector<T : Any>(
    private val activity: SomeRecentOrderContainerActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        activity.onConnected().emitSnackBar(value)
    }
}
