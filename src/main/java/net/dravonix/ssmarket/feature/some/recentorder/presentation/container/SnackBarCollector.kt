/*
 * Forwards each collected value to emitSnackBar through onConnected(), even when the flow came
 * from onConnectionFailed().
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import kotlinx.coroutines.flow.FlowCollector

internal class SnackBarCollector<T : Any>(
    private val activity: SomeRecentOrderContainerActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        activity.onConnected().emitSnackBar(value)
    }
}
