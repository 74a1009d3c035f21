/*
 * Function object that calls RemoteActionCompatParcelizer on the bound view model when invoked.
 */
package net.dravonix.ssmarket.feature.common.withdrawal.presentation.some

internal class SomeViewModelCallback(
  private val viewModel: SomeWithdrawalViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.RemoteActionCompatParcelizer()
  }
}
