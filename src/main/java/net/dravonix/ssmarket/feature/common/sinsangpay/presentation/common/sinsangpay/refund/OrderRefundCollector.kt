/*
 * Handles the states of a cash history request. On success it copies the owner's current and
 * refundable cash into the view model's LiveData. On failure it shows the server's message as a
 * toast, and loading or any other state changes nothing.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund

import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.CashHistoryResponse
import x.ResultState

internal class OrderRefundCollector(
        private val model: SinsangCashRefundRequestViewModel
): suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(value: ResultState<*>) {
        when (value) {
            is ResultState.Loading -> {
            }

            is ResultState.Success -> {
                // This is an unchecked cast: a Success carrying anything other than a
                // CashHistoryResponse throws ClassCastException here, and the same holds for the
                // error cast on Failure.
                val response = value.data as CashHistoryResponse
                model.nowCash.value = response.data.owner.nowCash
                model.refundableCash.value = response.data.owner.refundableCash
            }

            is ResultState.Failure -> {
                Toast.customToastShow(
                        (value.error  as CashHistoryResponse).meta.message
                )
            }

            else -> {
            }
        }
    }
}
