/*
 * Handles pay-management info states for SinsangPayManageViewModel by copying the data of both
 * success and error states into payInfo; empty states leave the previous value visible.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.paymanage

import composeRuntime.PayManageInfo
import x.ResultState

internal class SinsangPayManageInfoCollector(
    private val model: SinsangPayManageViewModel
) : suspend (ResultState<PayManageInfo>) -> Unit {
    override suspend fun invoke(state: ResultState<PayManageInfo>) {
        when (state) {
            is ResultState.EmptyState -> Unit
            is ResultState.SuccessState -> model.payInfo.value = state.data
            is ResultState.ErrorState -> model.payInfo.value = state.data
        }
    }
}
