/*
 * Exposes setInternalConnectionCallback on the captured goods view model as a no-argument
 * callback, forwarding every invocation once.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.SomeRecentOrderGoodsViewModel

internal class SetConnectionCallbackGoodsRef(
  private val viewModel: SomeRecentOrderGoodsViewModel
) : () -> Unit {
  override fun invoke() {
    viewModel.setInternalConnectionCallback()
  }
}
