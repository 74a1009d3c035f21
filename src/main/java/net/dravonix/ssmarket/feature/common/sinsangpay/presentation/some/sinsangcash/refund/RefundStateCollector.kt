/*
 * Copies the RefundResult carried by a success or a failure into viewModel.bankCity. Loading and
 * any other state change nothing, so bankCity keeps its last value.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.refund

import x.RefundResult
import x.ResultState

internal class RefundStateCollector(
    private val viewModel: SomeSinsangCashJapanRefundViewModel,
) : suspend (ResultState<RefundResult>) -> Unit {

    override suspend fun invoke(state: ResultState<RefundResult>) {
        when (state) {
            is ResultState.Loading -> {}

            is ResultState.Success -> viewModel.bankCity.value = state.data

            is ResultState.Failure -> viewModel.bankCity.value = state.data

            else -> {}
        }
    }
}
