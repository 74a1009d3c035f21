/*
 * Function object that calls asInterface on the bound view model when invoked.
 */
package net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome

internal class DomeRefreshRef(
  private val viewModel: DomeWithdrawalViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.asInterface()
  }
}
