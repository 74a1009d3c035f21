/*
 * Wraps the view model's onConnectionFailed as a no-argument function value for use as a callback.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload

internal class ConnectionFailedRef(private val receiver: DomeMembershipUploadReservationViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onConnectionFailed()
    }
}
