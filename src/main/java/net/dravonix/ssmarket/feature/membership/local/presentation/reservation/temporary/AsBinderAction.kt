/*
 * Adapts the reservation view model's no-argument asBinder() into a plain () -> Unit callback.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary

internal class AsBinderAction(
    private val receiver: DomeMembershipReservationTemporaryViewModel
) : (() -> Unit) {
    override fun invoke() {
        receiver.asBinder()
    }
}
