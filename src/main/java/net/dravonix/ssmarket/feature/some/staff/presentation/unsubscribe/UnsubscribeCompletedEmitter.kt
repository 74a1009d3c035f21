/*
 * On any unsubscribe result, emits a KeyedRequest named EVENT_UNSUBSCRIBE_COMPLETED through the
 * view model's emitEvent.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.unsubscribe

import app.network.KeyedRequest
import app.network.UnsubscribeResult

internal class UnsubscribeCompletedEmitter(
    private val viewModel: SomeStaffUnsubscribeViewModel,
) : suspend (UnsubscribeResult) -> Unit {
    override suspend fun invoke(result: UnsubscribeResult) {
        viewModel.emitEvent(KeyedRequest("EVENT_UNSUBSCRIBE_COMPLETED"))
    }
}
