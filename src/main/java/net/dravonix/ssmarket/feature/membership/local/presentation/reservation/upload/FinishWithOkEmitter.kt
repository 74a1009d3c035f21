package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload

import app.network.LaunchScope
import app.network.UiEvent

internal class FinishWithOkEmitter(private val model: DomeMembershipUploadReservationViewModel) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        model.emitEvent(UiEvent("EVENT_FINISH_WITH_OK"))
    }
}
