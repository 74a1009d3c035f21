/*
 * Adapts the view model's asBinder(id) into a (Long) -> Unit callback, forwarding the id
 * unchanged.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary

internal class AsBinderWithIdAction(
    private val receiver: DomeMembershipReservationTemporaryViewModel
) : ((Long) -> Unit) {
    override fun invoke(id: Long) {
        receiver.asBinder(id)
    }
}
