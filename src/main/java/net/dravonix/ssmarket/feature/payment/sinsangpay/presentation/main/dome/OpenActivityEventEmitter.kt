/*
 * Emits one keyed open-activity event carrying the stored payload through the view model when run
 * in a coroutine.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome

import app.network.KeyedRequest
import kotlinx.coroutines.CoroutineScope

internal class OpenActivityEventEmitter(
    private val model: DomeSinsangPayMainViewModel,
    private val payload: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.emitEvent(KeyedRequest("EVENT_OPEN_ACTIVITY", payload))
    }
}
