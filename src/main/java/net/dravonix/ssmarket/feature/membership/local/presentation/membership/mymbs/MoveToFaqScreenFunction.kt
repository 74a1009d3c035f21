/*
 * Wraps the activity's moveToFaqScreen call as a no-argument callback.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs

internal class MoveToFaqScreenFunction(private val receiver: DomeMyMbsActivity) : Function0<Unit> {
  override fun invoke() {
    receiver.moveToFaqScreen()
  }
}
