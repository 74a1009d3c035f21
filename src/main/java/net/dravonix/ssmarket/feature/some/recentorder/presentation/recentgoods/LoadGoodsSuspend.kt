package net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods

import app.network.LaunchScope

/**
 * Ignores the scope it receives and always just triggers fetchGoods.
 */
internal class LoadGoodsSuspend(
   private val viewModel: SomeRecentOrderGoodsViewModel,
) : suspend (LaunchScope) -> Unit {

   override suspend fun invoke(scope: LaunchScope) {
      viewModel.fetchGoods()
   }
}
