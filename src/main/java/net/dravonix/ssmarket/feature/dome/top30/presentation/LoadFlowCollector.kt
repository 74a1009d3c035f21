/*
 * Handles each state of the top 30 load flow for the given ViewModel. Loading marks it busy, and
 * Success or Failure clears the flag and posts the list or the failure's response to bestGoods.
 */
package net.dravonix.ssmarket.feature.dome.top30.presentation

import app.network.BestGoodsList
import app.network.ResultWrapper

internal class LoadFlowCollector(
    private val viewModel: DomeTop30ManageViewModel
) : suspend (ResultWrapper<BestGoodsList>) -> Unit {

    override suspend fun invoke(it: ResultWrapper<BestGoodsList>) {
        if (it is ResultWrapper.Loading) {
            viewModel.isRefreshing = true
        } else if (it is ResultWrapper.Success) {
            viewModel.isRefreshing = false
            viewModel.bestGoods.value = it.data
        } else if (it is ResultWrapper.Failure) {
            viewModel.isRefreshing = false
            viewModel.bestGoods.value = it.response
        }
    }
}
