/*
 * Wraps the activity's moveToUpdateNoticeScreen call as a no-argument callback for UI handlers.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs

internal class MoveToUpdateNoticeScreenFunction(private val receiver: DomeMyMbsActivity) : Function0<Unit> {
  override fun invoke() {
    receiver.moveToUpdateNoticeScreen()
  }
}
