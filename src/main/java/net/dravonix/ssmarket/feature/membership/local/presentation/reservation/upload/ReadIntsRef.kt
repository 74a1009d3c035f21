/*
 * Function value that passes its three integer arguments, unchanged and in order, to the view
 * model's read.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload

internal class ReadIntsRef(private val receiver: DomeMembershipUploadReservationViewModel) : (Int, Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int, p3: Int) {
        receiver.read(p1, p2, p3)
    }
}
