/*
 * Tracks a refresh call. Loading raises the view model's isRefreshing flag, while both Success and
 * Failure lower it and publish the carried ApiResponse to refundState, so observers must tell the
 * two outcomes apart by content.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund

import app.network.ApiResponse
import x.ResultState

internal class RefreshCollector(
    private val model: SinsangCashRefundRequestViewModel
) : suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(value: ResultState<*>) {
        when (value) {
            is ResultState.Loading -> {
                model.isRefreshing = true
            }

            is ResultState.Success -> {
                val info = value.data as ApiResponse
                // The flag is cleared before refundState is set, so an observer reacting to the
                // new value already sees the refresh as finished.
                model.isRefreshing = false

                model.refundState.value = info
            }

            is ResultState.Failure -> {
                val error = value.error as ApiResponse

                model.isRefreshing = false

                model.refundState.value = error
            }

            else -> {
            }

        }
    }
}
