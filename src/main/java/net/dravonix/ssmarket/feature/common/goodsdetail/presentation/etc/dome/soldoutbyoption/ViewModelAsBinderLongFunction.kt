/*
 * Wraps the view model's single-argument asBinder as a (Long) -> Unit callback.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption

internal class ViewModelAsBinderLongFunction(
  private val viewModel: DomeGoodDetailSoldOutByOptionViewModel,
) : Function1<Long, Unit> {
  override fun invoke(p0: Long) {
    // The value is forwarded as is.
    viewModel.asBinder(p0)
  }
}
