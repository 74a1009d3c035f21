/*
 * Adapts the view model's confirmUserInfo call to a no-argument callback.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs

internal class ViewModelAsBinderFunction(private val receiver: DomeMyMbsViewModel) : Function0<Unit> {
  override fun invoke() {
    receiver.confirmUserInfo()
  }
}
