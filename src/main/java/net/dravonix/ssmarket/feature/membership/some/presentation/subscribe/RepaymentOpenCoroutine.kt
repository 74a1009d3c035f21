package net.dravonix.ssmarket.feature.membership.some.presentation.subscribe

import app.network.KeyedRequest
import app.network.LaunchScope

/**
 * Emits the repayment event only; unlike the coupon and staff handlers, it does not refresh state.
 */
internal class RepaymentOpenCoroutine(
    private val viewModel: SomeMbsSubscribeManagementViewModel,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        viewModel.emitEvent(KeyedRequest("EVENT_OPEN_REPAYMENT"))
    }
}
