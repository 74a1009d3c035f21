/*
 * Exposes the view model's onTransact as an (Int) -> Unit and passes the transaction code straight
 * through.
 */
package net.dravonix.ssmarket.feature.common.withdrawal.presentation.some

internal class SomeOnTransactRef(
  private val viewModel: SomeWithdrawalViewModel,
) : (Int) -> Unit {
  override fun invoke(transactionCode: Int) {
    viewModel.onTransact(transactionCode)
  }
}
