/*
 * Applies the result of a cash update. On Success, the current and refundable balances from the
 * CashUpdate body replace the view model's values. On Failure, the body's meta message is shown as
 * a toast, and other states are ignored.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund

import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.CashUpdate
import x.ResultState

internal class RefundStateCollector(
        private val model: SinsangCashRefundRequestViewModel
): suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(value: ResultState<*>) {
        when (value) {
            is ResultState.Loading -> { }

            is ResultState.Success -> {
                // Both data and error must be CashUpdate, or the casts throw ClassCastException.
                val response = value.data as CashUpdate
                model.nowCash.value = response.data.nowCash
                model.refundableCash.value = response.data.refundableCash
            }

            is ResultState.Failure -> Toast.customToastShow(
                    (value.error as CashUpdate).meta.message
            )

            else -> { }
        }
    }
}
