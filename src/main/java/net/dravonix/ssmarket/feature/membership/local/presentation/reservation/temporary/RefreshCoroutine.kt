package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary

import app.network.LaunchScope
import x.delay

/**
 * Waits one second, then calls the view model's asBinder().
 */
internal class RefreshCoroutine(
    private val activity: DomeMembershipReservationTemporaryActivity
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // The one-second wait delays the refresh; the view model is looked up after the delay, not
        // before.
        delay(1_000)
        activity.viewModel().asBinder()
    }
}
