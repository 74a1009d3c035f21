package net.dravonix.ssmarket.feature.membership.some.presentation.subscribe

import app.network.KeyedRequest
import app.network.LaunchScope

internal class CouponOpenCoroutine(
    private val viewModel: SomeMbsSubscribeManagementViewModel,
) : suspend (LaunchScope) -> Unit {
    /**
     * Emits the coupon event before refreshing, so the event is queued ahead of the state reload.
     */
    override suspend fun invoke(scope: LaunchScope) {
        viewModel.emitEvent(KeyedRequest("EVENT_OPEN_COUPON"))
        viewModel.refreshUiState()
    }
}
