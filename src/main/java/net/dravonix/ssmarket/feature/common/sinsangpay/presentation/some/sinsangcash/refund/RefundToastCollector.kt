/*
 * Handles the refund summary request. Loading raises the refresh flag. Success stores the summary,
 * may build a one-line account text and marks completion. Failure stores its result and shows a
 * toast.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.refund

import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

import x.AppResources
import x.RefundSummaryResult
import x.ResultState

class RefundToastCollector(
  private val viewModel: SomeSinsangCashJapanRefundViewModel,
) : suspend (ResultState<RefundSummaryResult>) -> Unit {

  override suspend fun invoke(state: ResultState<RefundSummaryResult>) {
    when (state) {
      is ResultState.Loading -> {
        viewModel.isRefreshing = true
      }
      is ResultState.Success -> {
        viewModel.apply {
          isRefreshing = false
          refundSummaryLiveData.value = state.data
          // The account text is set only when bank name, account number and holder are all
          // non-empty. For example, an empty holder leaves summaryTextLiveData at its previous
          // value.
          if (state.data.summary.bankName.isNotEmpty() &&
            state.data.summary.accountNumber.isNotEmpty() &&
            state.data.summary.accountHolder.isNotEmpty()
          ) {
            summaryTextLiveData.value = state.data.summary.run {
              "$bankName $accountNumber $accountHolder"
            }
          }
          // Completion is flagged on every success, whether or not the account text was set.
          completedLiveData.value = true
        }
      }
      is ResultState.Failure -> {
        // The failure data is the receiver here, so meta below is read from the failed result
        // itself, and refreshing is cleared before any toast.
        state.data.apply {
          viewModel.apply {
            isRefreshing = false
            refundSummaryLiveData.value = this
          }
          // A 404 shows a fixed local message instead of the server's one
          if (meta.messageCode == 404L) {
            Toast.customToastShow(getString(AppResources.string.loc_text_2650))
          } else {
            Toast.customToastShow(meta.message)
          }
        }
      }
    }
  }
}
