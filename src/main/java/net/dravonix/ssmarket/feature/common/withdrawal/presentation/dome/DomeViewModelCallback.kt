/*
 * Function object that calls RemoteActionCompatParcelizer on the bound view model when invoked.
 */
package net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome

internal class DomeViewModelCallback(
  private val viewModel: DomeWithdrawalViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.RemoteActionCompatParcelizer()
  }
}
