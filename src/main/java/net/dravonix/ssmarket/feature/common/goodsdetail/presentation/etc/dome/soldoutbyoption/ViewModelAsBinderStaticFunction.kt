/*
 * Wraps the view model's no-argument asInterface call as a () -> Unit callback.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption

internal class ViewModelAsBinderStaticFunction(
  private val viewModel: DomeGoodDetailSoldOutByOptionViewModel,
) : Function0<Unit> {
  override fun invoke() {
    // Invoked on every call.
    viewModel.asInterface()
  }
}
