/*
 * Wraps the view model's IconCompatParcelizer call as a () -> Unit callback.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption

internal class ViewModelIconCompatFunction(
  private val viewModel: DomeGoodDetailSoldOutByOptionViewModel,
) : Function0<Unit> {
  override fun invoke() {
    // Runs on every invocation.
    viewModel.IconCompatParcelizer()
  }
}
