/*
 * Adapts the view model's hideAutoRenewal call to a no-argument callback.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs

internal class ViewModelOnTransactFunction(private val receiver: DomeMyMbsViewModel) : Function0<Unit> {
  override fun invoke() {
    receiver.hideAutoRenewal()
  }
}
