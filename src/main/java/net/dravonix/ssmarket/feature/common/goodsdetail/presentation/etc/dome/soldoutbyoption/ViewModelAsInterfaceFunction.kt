/*
 * Adapts the view model's two-argument asInterface into a (Long, String) -> Unit callback.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption

internal class ViewModelAsInterfaceFunction(
  private val viewModel: DomeGoodDetailSoldOutByOptionViewModel,
) : Function2<Long, String, Unit> {
  override fun invoke(p0: Long, p1: String) {
    // Both arguments pass through unchanged.
    viewModel.asInterface(p0, p1)
  }
}
