/*
 * Wraps the view model's single-argument RemoteActionCompatParcelizer as a (Long) -> Unit
 * callback.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption

internal class ViewModelRemoteActionCompatLongFunction(
  private val viewModel: DomeGoodDetailSoldOutByOptionViewModel,
) : Function1<Long, Unit> {
  override fun invoke(p0: Long) {
    // The value is forwarded as is.
    viewModel.RemoteActionCompatParcelizer(p0)
  }
}
