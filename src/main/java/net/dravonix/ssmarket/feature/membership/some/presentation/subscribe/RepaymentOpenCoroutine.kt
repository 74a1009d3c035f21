/*
 * This suspending callable emits the repayment-opening keyed request through the view model.
 * Unlike the coupon and staff-list callables, it does not refresh UI state.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.subscribe

import app.network.KeyedRequest
import kotlinx.coroutines.CoroutineScope

internal class RepaymentOpenCoroutine(
    private val viewModel: SomeMbsSubscribeManagementViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitEvent(KeyedRequest("EVENT_OPEN_REPAYMENT"))
    }
}
