/*
 * Emits a keyed request named EVENT_GO_TO_CHARGE through the held view model each time it is
 * invoked.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage

import app.network.KeyedRequest
import kotlinx.coroutines.CoroutineScope

class GoToCharge(private val model: SomeSinsangCashManageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.emitEvent(KeyedRequest("EVENT_GO_TO_CHARGE"))
    }
}
