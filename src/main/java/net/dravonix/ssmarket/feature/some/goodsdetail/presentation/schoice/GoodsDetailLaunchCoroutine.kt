package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import android.app.Activity
import x.GoodsDetailNavigator
import kotlinx.coroutines.CoroutineScope as LaunchScope

/**
 * Opens goods detail for the view model's current shopId; the scope argument is not used.
 */
internal class GoodsDetailLaunchCoroutine(
  private val activity: SChoiceGoodsDetailActivity,
) : suspend (LaunchScope) -> Unit {
  override suspend fun invoke(scope: LaunchScope) {
    GoodsDetailNavigator.openGoodsDetail(
        /*activity=*/activity.requireActivity() as Activity,
        /*shopId=*/activity.viewModel.shopId,
        false,
        12,
    )
  }
}
