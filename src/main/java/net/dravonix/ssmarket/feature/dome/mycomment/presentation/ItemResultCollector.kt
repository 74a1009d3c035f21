package net.dravonix.ssmarket.feature.dome.mycomment.presentation

import app.network.GoodsCommentPage
import app.network.ResultWrapper

internal class ItemResultCollector(
    private val viewModel: DomeAlarmGoodViewModel
) : suspend (ResultWrapper<GoodsCommentPage>) -> Unit {
    /**
     * Loading only shows the refresh indicator; goodsPage is left unchanged until a result
     * arrives.
     */
    override suspend fun invoke(itemResult: ResultWrapper<GoodsCommentPage>) {

        when (itemResult) {
            ResultWrapper.Loading -> {
                viewModel.setRefreshing(true)
            }
            is ResultWrapper.Success -> {
                val result = itemResult.data
                viewModel.setRefreshing(false)
                viewModel.goodsPage.setValue(result)
            }
            is ResultWrapper.Failure -> {
                // On failure, whatever page data the failure carries, possibly null, still
                // replaces goodsPage, so observers see it.
                val result = itemResult.data
                viewModel.setRefreshing(false)
                viewModel.goodsPage.setValue(result)
            }
        }
    }
}
