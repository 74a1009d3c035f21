/*
 * Wraps the view model's onConnectionSuspended as a () -> Unit callback.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption

internal class ViewModelConnectionSuspendedFunction(
  private val viewModel: DomeGoodDetailSoldOutByOptionViewModel,
) : Function0<Unit> {
  override fun invoke() {
    // Forwarded directly, once per invocation.
    viewModel.onConnectionSuspended()
  }
}
