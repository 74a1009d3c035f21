/*
 * Adapts the view model's refresh call to a no-argument callback for UI handlers.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs

internal class ViewModelConnectionSuspendedFunction(private val receiver: DomeMyMbsViewModel) : Function0<Unit> {
  override fun invoke() {
    receiver.refresh()
  }
}
