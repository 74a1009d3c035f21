/*
 * Adapts the view model's two-argument read into a (Long, String) -> Unit callback.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption

internal class ViewModelReadFunction(
  private val viewModel: DomeGoodDetailSoldOutByOptionViewModel,
) : Function2<Long, String, Unit> {
  override fun invoke(p0: Long, p1: String) {
    // Arguments are forwarded unchanged.
    viewModel.read(p0, p1)
  }
}
