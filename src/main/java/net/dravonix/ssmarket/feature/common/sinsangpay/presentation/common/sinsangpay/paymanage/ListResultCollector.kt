/*
 * Collects payment-method list results into the manage view model: Success and Failure both write
 * to payMethodResult, while Loading and any other state leave it unchanged.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage

import x.PayMethodResponse
import x.ResultState

internal class ListResultCollector(
    private val model: SinsangPayManageViewModel
) : suspend (ResultState<*>) -> Unit {
    override suspend fun invoke(it: ResultState<*>) {
        when (it) {
            is ResultState.Loading -> {

            }

            is ResultState.Success -> {
                this.model.payMethodResult.value = it.data as PayMethodResponse
            }

            is ResultState.Failure -> {
                // The error payload is cast to PayMethodResponse as well, so observers get one
                // type for both outcomes.
                this.model.payMethodResult.value = it.error as PayMethodResponse
            }

            else -> {

            }
        }
    }
}
