/*
 * Exposes reload on the captured goods view model as a no-argument callback; every invocation
 * triggers one reload call.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.SomeRecentOrderGoodsViewModel

internal class GoodsViewModelCallRef(
  private val viewModel: SomeRecentOrderGoodsViewModel
) : () -> Unit {
  override fun invoke() {
    viewModel.reload()
  }
}
