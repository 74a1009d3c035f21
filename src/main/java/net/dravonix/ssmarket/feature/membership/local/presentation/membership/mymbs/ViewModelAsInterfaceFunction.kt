/*
 * Adapts the view model's confirmBottomSheet call to a no-argument callback for UI handlers.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs

internal class ViewModelAsInterfaceFunction(private val receiver: DomeMyMbsViewModel) : Function0<Unit> {
  override fun invoke() {
    receiver.confirmBottomSheet()
  }
}
