/*
 * Adapts the view model's onTransact() into a () -> Unit callback; each invocation calls it once.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary

internal class OnTransactAction(
    private val receiver: DomeMembershipReservationTemporaryViewModel
) : (() -> Unit) {
    override fun invoke() {
        receiver.onTransact()
    }
}
