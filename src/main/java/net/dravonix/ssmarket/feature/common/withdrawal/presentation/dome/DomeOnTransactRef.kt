/*
 * Exposes the view model's onTransact as an (Int) -> Unit and passes the transaction code straight
 * through.
 */
package net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome

internal class DomeOnTransactRef(
  private val viewModel: DomeWithdrawalViewModel,
) : (Int) -> Unit {
  override fun invoke(transactionCode: Int) {
    viewModel.onTransact(transactionCode)
  }
}
