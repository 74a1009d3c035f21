package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary

import kotlinx.coroutines.CoroutineScope
import x.delay

/**
 * Waits one second, then calls the view model's asBinder().
 */
internal class RefreshCoroutine(
    private val activity: DomeMembershipReservationTemporaryActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The one-second wait delays the refresh; the view model is looked up after the delay, not
        // before.
        delay(1_000)
        activity.viewModel().asBinder()
    }
}
