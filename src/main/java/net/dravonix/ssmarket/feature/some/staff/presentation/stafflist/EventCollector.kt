/*
 * Routes keyed view-model events to activity methods by their key.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

import app.network.KeyedRequest
import app.network.OpenUnsubscribeEventUiModel
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector(
    private val activity: SomeStaffListActivity,
) : FlowCollector<KeyedRequest> {

    override suspend fun emit(value: KeyedRequest) {
        // Only EVENT_OPEN_UNSUBSCRIBE acts and other keys are dropped; for that key the data must
        // be an OpenUnsubscribeEventUiModel or the cast throws ClassCastException.
        when (value.key) {
            "EVENT_OPEN_UNSUBSCRIBE" -> activity.`openUnsubscribe`(
                value.data as OpenUnsubscribeEventUiModel
            )
        }
    }
}
