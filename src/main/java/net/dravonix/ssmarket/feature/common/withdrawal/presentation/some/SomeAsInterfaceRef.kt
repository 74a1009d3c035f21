/*
 * Function object that calls asInterface on the bound view model when invoked.
 */
package net.dravonix.ssmarket.feature.common.withdrawal.presentation.some

internal class SomeAsInterfaceRef(
  private val viewModel: SomeWithdrawalViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.asInterface()
  }
}
