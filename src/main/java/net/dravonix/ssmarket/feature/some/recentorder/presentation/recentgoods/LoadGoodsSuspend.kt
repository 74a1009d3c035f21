/*
 * Adapts the view model's fetchGoods to a function that takes a CoroutineScope; the scope itself
 * is never used.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods

import kotlinx.coroutines.CoroutineScope

internal class LoadGoodsSuspend(
   private val viewModel: SomeRecentOrderGoodsViewModel,
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      viewModel.fetchGoods()
   }
}
