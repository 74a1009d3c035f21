/*
 * Wraps the view model's no-argument asBinder call as a () -> Unit callback.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption

internal class ViewModelAsBinderStaticNoArgFunction(
  private val viewModel: DomeGoodDetailSoldOutByOptionViewModel,
) : Function0<Unit> {
  override fun invoke() {
    // Runs on each invocation.
    viewModel.asBinder()
  }
}
