/*
 * Adapts the activity's finish call to a no-argument callback.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs

internal class FinishActivityFunction(private val receiver: DomeMyMbsActivity) : Function0<Unit> {
  override fun invoke() {
    receiver.finish()
  }
}
