/*
 * Wraps the activity's finishWithCancel as a no-argument function value usable as a callback.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload

internal class FinishWithCancelRef(private val receiver: DomeMembershipUploadReservationActivity) : () -> Unit {
    override fun invoke() {
        receiver.finishWithCancel()
    }
}
