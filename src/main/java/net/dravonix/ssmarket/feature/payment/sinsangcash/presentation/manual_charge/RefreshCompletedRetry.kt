/*
 * Ignores the response, clears isRefreshing, then reloads; clearing comes first because fetchData
 * only toasts while the flag is set.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manual_charge

import app.network.ApiResponse

class RefreshCompletedRetry(
    private val model : SomeSinsangCashManualChargeViewModel
) : suspend (ApiResponse) -> Unit {
    override suspend fun invoke(response: ApiResponse)
    {
        model.isRefreshing = false
        model.reloadState()
    }
}
