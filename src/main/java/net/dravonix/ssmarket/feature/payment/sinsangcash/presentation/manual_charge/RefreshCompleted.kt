/*
 * Ends a refresh whatever the response holds: clears isRefreshing first, since reloadState's fetch
 * is skipped while it is true.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manual_charge

import app.network.ApiResponse

class RefreshCompleted(
    private val model : SomeSinsangCashManualChargeViewModel
) : suspend (ApiResponse) -> Unit {
    override suspend fun invoke(response: ApiResponse)
    {
        model.isRefreshing = false
        model.reloadState()
    }
}
