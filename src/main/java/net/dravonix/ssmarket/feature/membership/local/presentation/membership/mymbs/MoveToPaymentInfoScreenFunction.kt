/*
 * Wraps the activity's moveToPaymentInfoScreen call as a no-argument callback for UI handlers.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs

internal class MoveToPaymentInfoScreenFunction(private val receiver: DomeMyMbsActivity) : Function0<Unit> {
  override fun invoke() {
    receiver.moveToPaymentInfoScreen()
  }
}
