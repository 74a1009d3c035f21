/*
 * Forwards its two integer arguments, in order, to the view model's handleIntPair as a function
 * value.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload

internal class IntPairCallRef(private val receiver: DomeMembershipUploadReservationViewModel) : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        receiver.handleIntPair(p1, p2)
    }
}
