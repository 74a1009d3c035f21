/*
 * Wraps the view model's no-argument write call as a () -> Unit callback.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption

internal class ViewModelWriteFunction(
  private val viewModel: DomeGoodDetailSoldOutByOptionViewModel,
) : Function0<Unit> {
  override fun invoke() {
    // Runs on each invocation.
    viewModel.write()
  }
}
