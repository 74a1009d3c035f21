/*
 * Does for CashHistoryResponse results what TransferResultCollector does for CashUpdate. Loading
 * sets isRefreshing. Success clears it and copies both balances from update.balance. Failure
 * clears it and zeroes them.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request

import x.CashHistoryResponse
import x.ResultState

// 내역 조회 결과에 따라 새로고침 상태와 잔액을 갱신
internal class TransferStatusCollector(
    private val viewModel: SinsangCashTransferRequestViewModel
) : suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(cx: ResultState<*>) {
        when (cx) {
            is ResultState.Loading -> {
                viewModel.isRefreshing = true
            }
            is ResultState.Success -> {
                viewModel.isRefreshing = false
                // The data must be a CashHistoryResponse, as transferStatus builds it, or this
                // cast throws ClassCastException.
                val historyResponse = cx.data as CashHistoryResponse
                viewModel.nowCash.value = historyResponse.update.balance.nowCash
                viewModel.refundableCash.value = historyResponse.update.balance.refundableCash
            }
            is ResultState.Failure -> {
                // On failure the balances show zero rather than keeping the last loaded values.
                viewModel.isRefreshing = false
                viewModel.nowCash.value = 0L
                viewModel.refundableCash.value = 0L
            }
            else -> Unit
        }
    }
}
