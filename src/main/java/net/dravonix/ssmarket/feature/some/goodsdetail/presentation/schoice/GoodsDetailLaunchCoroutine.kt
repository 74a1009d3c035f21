/*
 * Suspend function object that, when launched, opens goods detail for the view model's current
 * shop through the navigator; it ignores the coroutine scope it receives.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import x.GoodsDetailNavigator

internal class GoodsDetailLaunchCoroutine(
  private val activity: SChoiceGoodsDetailActivity,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    GoodsDetailNavigator.openGoodsDetail(
        /*activity=*/activity.requireActivity() as Activity,
        /*shopId=*/activity.viewModel.shopId,
        false,
        12,
    )
  }
}
