package net.dravonix.ssmarket.feature.dome.mycomment.presentation

import app.network.GoodsCommentPage
import app.network.ResultWrapper
import app.network.TypedValue2

internal class ResultCollector(
    private val viewModel: DomeAlarmGoodViewModel,
    private val entry: GoodsCommentPage.GoodsComment,
    private val index: Int,
    private val item: TypedValue2
) : suspend (ResultWrapper<*>) -> Unit {
    /**
     * Every branch clears or sets refreshing, so the indicator stops on both success and failure.
     */
    override suspend fun invoke(goodsResult: ResultWrapper<*>) {
        when (goodsResult) {
            ResultWrapper.Loading -> {
                viewModel.setRefreshing(true)
            }
            is ResultWrapper.Success<*> -> {
                viewModel.setRefreshing(false)
                // The entry is unchecked and the row result posted only on success; a failure
                // leaves the entry as it was.
                entry.isRead = false
                viewModel.unreadResult.setValue(DomeAlarmGoodViewModel.UnreadDataResult(index, item))
                // Called after the row result is posted: the row counts again on the goods-question
                // badge.
                viewModel.addAlarmCountGoodsQuestion(1)
            }
            is ResultWrapper.Failure<*> -> {
                viewModel.setRefreshing(false)
            }
        }
    }
}
