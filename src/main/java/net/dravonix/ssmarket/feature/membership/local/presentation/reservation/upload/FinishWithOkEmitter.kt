/*
 * Suspending callback that emits an EVENT_FINISH_WITH_OK UI event through the view model; the
 * coroutine scope argument goes unused.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload

import app.network.UiEvent
import kotlinx.coroutines.CoroutineScope

internal class FinishWithOkEmitter(private val model: DomeMembershipUploadReservationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.emitEvent(UiEvent("EVENT_FINISH_WITH_OK"))
    }
}
