/*
 * Reacts to each item event by binding tracking info for that item's key and the order id from the
 * fragment arguments, then resetting the pending state.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ConnectionStateCollector(
    private val fragment: SomeOrderListSSDFragment,
) : FlowCollector<Order2> {
    override suspend fun emit(value: Order2) {
        fragment.bindTrackingInfo(value.itemKey, fragment.argumentsOf().orderId)
        // Clears only the connection state and keeps every other field of the list state.
        fragment.viewModel.value.orderListState.update { it.copy(connectionState = null) }
        fragment.viewModel.value.pendingItem = null
    }

}
