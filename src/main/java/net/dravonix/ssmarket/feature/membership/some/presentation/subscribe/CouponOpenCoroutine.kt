/*
 * This suspending callable takes a coroutine scope, emits a keyed coupon-opening request through
 * the view model, and then refreshes the UI state, in that order.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.subscribe

import app.network.KeyedRequest
import kotlinx.coroutines.CoroutineScope

internal class CouponOpenCoroutine(
    private val viewModel: SomeMbsSubscribeManagementViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitEvent(KeyedRequest("EVENT_OPEN_COUPON"))
        viewModel.refreshUiState()
    }
}
