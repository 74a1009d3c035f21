/*
 * Lets code that only expects a no-argument callback trigger onConnectionFailed on the goods view
 * model it was built with.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.SomeRecentOrderGoodsViewModel

internal class ConnectionFailedGoodsRef(
  private val viewModel: SomeRecentOrderGoodsViewModel
) : () -> Unit {
  override fun invoke() {
    viewModel.onConnectionFailed()
  }
}
