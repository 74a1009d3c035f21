/*
 * Applies each ResultState carrying a CashUpdate to the view model. Loading sets isRefreshing.
 * Success clears it and copies both balances. Failure clears it and resets both balances to zero.
 * Any other state changes nothing.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request

import x.CashUpdate
import x.ResultState

// 잔액 조회 결과에 따라 새로고침 상태와 잔액을 갱신
internal class TransferResultCollector(
    private val viewModel: SinsangCashTransferRequestViewModel
) : suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(cx: ResultState<*>) {
        when (cx) {
            is ResultState.Loading -> {
                viewModel.isRefreshing = true
            }
            is ResultState.Success -> {
                viewModel.isRefreshing = false
                // This cast is unchecked: the Success data must be a CashUpdate, as transferResult
                // produces, or it throws ClassCastException.
                val cashUpdate = cx.data as CashUpdate
                viewModel.nowCash.value = cashUpdate.balance.nowCash
                viewModel.refundableCash.value = cashUpdate.balance.refundableCash
            }
            is ResultState.Failure -> {
                viewModel.isRefreshing = false
                viewModel.nowCash.value = 0L
                viewModel.refundableCash.value = 0L
            }
            else -> Unit
        }
    }
}
