/*
 * Forwards each value of a collected flow to emitToast on the object that the activity's
 * onConnected() returns.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import kotlinx.coroutines.flow.FlowCollector

internal class FailureToastCollector<T : Any>(
    private val activity: SomeRecentOrderContainerActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        activity.onConnected().emitToast(value)
    }
}
