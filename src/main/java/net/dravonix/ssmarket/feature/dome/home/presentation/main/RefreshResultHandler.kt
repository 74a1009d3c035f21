/*
 * Ends a goods-list refresh: either outcome clears the view model's isRefreshing flag and stores
 * the result data in goodsList, while Loading changes nothing here.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import app.network.GoodsList
import app.network.ResultWrapper

internal class RefreshResultHandler(
    private val viewModel: DomeHomeViewModel,
) : suspend (ResultWrapper<GoodsList>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<GoodsList>) {
        when (result) {
            // Unlike LoadStateHandler, Loading does not raise isRefreshing here.
            ResultWrapper.Loading -> Unit
            is ResultWrapper.Success -> {
                viewModel.isRefreshing = false
                viewModel.goodsList.value = result.data
            }
            is ResultWrapper.Failure -> {
                viewModel.isRefreshing = false
                viewModel.goodsList.value = result.data as GoodsList
            }
        }
    }
}
