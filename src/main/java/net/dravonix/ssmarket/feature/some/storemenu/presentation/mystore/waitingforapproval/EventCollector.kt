package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import app.network.KeyedRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Handles one-shot events and removes the cancelled request item from the list.
 */
internal class EventCollector(
    private val fragment: SomeWaitingForApprovalFragment,
) : FlowCollector<KeyedRequest> {
    override suspend fun emit(value: KeyedRequest) {
        // Events with any other key are ignored.
        if (value.key == "EVENT_CANCEL_TRADE_REQUEST_DONE") {
            // This event's payload must be an Int position; any other type throws
            // ClassCastException.
            val index = value.value as Int
            // With other items left, drop the cancelled one; otherwise refresh the whole list.
            if (fragment.adapter.lastItemIndex > 0) {
                // The item is removed first so updateItem and the count decrement apply to the
                // shortened list.
                fragment.adapter.removeItem(index)
                fragment.adapter.updateItem(index)
                fragment.viewModel.mutableCount.update { value -> value - 1 }
            } else {
                // If the last index is 0 or less, the list is refreshed in full.
                fragment.onRefresh()
            }
        }
    }
}
