/*
 * Serves as the result handler for the settlement detail: Loading sets the view model's
 * isRefreshing. Success and Failure clear that flag and publish result.data to detailLiveData.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail

import app.network.ResultWrapper
import app.network.SettlementDetailResponse

internal class DetailStateUpdater(
    private val model: DomeBuyingBalanceDetailViewModel,
) : suspend (ResultWrapper<SettlementDetailResponse>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<SettlementDetailResponse>) {
        when (result) {
            is ResultWrapper.Loading -> model.isRefreshing = true
            is ResultWrapper.Success -> {
                // The flag is cleared before the value is set, so observers of detailLiveData
                // already see refreshing as finished.
                model.isRefreshing = false
                model.detailLiveData.value = result.data
            }
            is ResultWrapper.Failure -> {
                model.isRefreshing = false
                model.detailLiveData.value = result.data
            }
        }
    }
}
