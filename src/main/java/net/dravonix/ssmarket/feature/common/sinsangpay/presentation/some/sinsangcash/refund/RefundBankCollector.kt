/*
 * Turns each bank-lookup ResultState into view model updates. Loading raises the refresh flag.
 * Success and failure both clear the flag and store the carried result, but only success opens the
 * bank bottom sheet.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.refund

import x.BankResult
import x.ResultState

class RefundBankCollector(
  private val viewModel: SomeSinsangCashJapanRefundViewModel,
) : suspend (ResultState<BankResult>) -> Unit {

  override suspend fun invoke(state: ResultState<BankResult>) {
    when (state) {
      is ResultState.Loading -> {
        viewModel.isRefreshing = true
      }
      is ResultState.Success -> {
        viewModel.isRefreshing = false
        viewModel.bankResultLiveData.value = state.data
        // The sheet type is set before visibility, so code reacting to the visible flag can
        // already read which sheet to show.
        viewModel.bottomSheetTypeLiveData.value = "BOTTOM_SHEET_BANK"
        viewModel.bottomSheetVisibleLiveData.value = true
      }
      is ResultState.Failure -> {
        viewModel.isRefreshing = false
        // A failure still hands its data to bank result observers, but no sheet opens.
        viewModel.bankResultLiveData.value = state.data
      }
    }
  }
}
