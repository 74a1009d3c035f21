/*
 * Handles result states from an error-info request for SinsangPayManageViewModel by writing each
 * success or error payload into the model's errorInfo; empty states change nothing.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.paymanage

import composeRuntime.ErrorInfo
import x.ResultState

internal class SinsangPayManageErrorCollector(
    private val model: SinsangPayManageViewModel,
    private val id: Long
) : suspend (ResultState<ErrorInfo>) -> Unit {
    override suspend fun invoke(state: ResultState<ErrorInfo>) {
        when (state) {
            is ResultState.EmptyState -> Unit
            is ResultState.SuccessState -> {
                // Only a success stores id as the model's payId, so a failed request leaves the
                // previous value in place.
                model.payId = id
                model.errorInfo.value = state.data
            }
            is ResultState.ErrorState -> model.errorInfo.value = state.data
        }
    }
}
