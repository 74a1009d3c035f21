/*
 * Keeps the view model's goods detail in step with a detail request. Loading starts refreshing.
 * Both success and failure store the carried response as the new detail before refreshing stops.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import app.network.ResultWrapper as ResultState
import x.DomeGoodsDetailResponse

internal class GoodsStateCollector(
    private val viewModel: DomeGoodsDetailViewModel,
) : suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(state: ResultState<*>) {
        when (state) {
            ResultState.Loading -> viewModel.setRefreshing(true)
            is ResultState.Success -> {
                // The cast assumes the request carries a DomeGoodsDetailResponse; any other data
                // type throws ClassCastException here.
                val detail = state.data as DomeGoodsDetailResponse
                viewModel.goodsDetail.setValue(detail)
                viewModel.setRefreshing(false)
            }
            is ResultState.Failure -> {
                // A failure still carries a response (its meta), which replaces the current value.
                viewModel.goodsDetail.setValue(state.data as DomeGoodsDetailResponse)
                viewModel.setRefreshing(false)
            }
        }
    }
}
