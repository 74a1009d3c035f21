/*
 * Adapts the view model's read(id) into a (Long) -> Unit callback, passing the received id
 * straight through.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary

internal class ReadWithIdFunction(
    private val receiver: DomeMembershipReservationTemporaryViewModel
) : ((Long) -> Unit) {
    override fun invoke(id: Long) {
        receiver.read(id)
    }
}
