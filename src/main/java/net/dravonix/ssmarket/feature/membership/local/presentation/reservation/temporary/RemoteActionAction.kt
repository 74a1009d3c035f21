/*
 * Adapts the view model's RemoteActionCompatParcelizer() into a () -> Unit callback, calling it
 * once per invocation.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary

internal class RemoteActionAction(
    private val receiver: DomeMembershipReservationTemporaryViewModel
) : (() -> Unit) {
    override fun invoke() {
        receiver.RemoteActionCompatParcelizer()
    }
}
