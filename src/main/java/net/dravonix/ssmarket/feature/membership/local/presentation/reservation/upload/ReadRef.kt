/*
 * Exposes the view model's no-argument read as a callable function value.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload

internal class ReadRef(private val receiver: DomeMembershipUploadReservationViewModel) : () -> Unit {
    override fun invoke() {
        receiver.read()
    }
}
