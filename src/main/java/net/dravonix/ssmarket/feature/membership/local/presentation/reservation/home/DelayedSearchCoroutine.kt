package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedSearchCoroutine(
    private val activity: DomeMembershipReservationHomeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits one second before the reload; if the scope is cancelled during the delay, the
        // call never happens.
        delay(1000L)

        activity.viewModel.loadGoods()
    }
}
