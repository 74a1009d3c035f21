/*
 * Adapts the view model's asInterface() into a () -> Unit callback for listener slots.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary

internal class AsInterfaceAction(
    private val receiver: DomeMembershipReservationTemporaryViewModel
) : (() -> Unit) {
    override fun invoke() {
        receiver.asInterface()
    }
}
