/*
 * Exposes the view model's onConnectionSuspended as a no-argument callback function.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload

internal class ConnectionSuspendedRef(private val receiver: DomeMembershipUploadReservationViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onConnectionSuspended()
    }
}
