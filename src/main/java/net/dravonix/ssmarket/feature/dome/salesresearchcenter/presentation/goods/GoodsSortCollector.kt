/*
 * Feeds ranking results for one period into the view model's sort value, writing that period onto
 * the received ranking object itself before publishing it; loading emissions are ignored.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.goods

import app.network.GoodsRanking
import app.network.ResultWrapper

internal class GoodsSortCollector(
    private val period: GoodsRanking.Period,
    private val viewModel: DomeSalesResearchGoodsViewModel
) : suspend (ResultWrapper<GoodsRanking>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<GoodsRanking>) {
        when (result) {
            is ResultWrapper.Success -> {  viewModel._sort.value = result.data.apply {this.period = this@GoodsSortCollector.period} }
            is ResultWrapper.Failure -> { viewModel._sort.value = result.data.apply { this.period = this@GoodsSortCollector.period} }
            // Loading leaves _sort unchanged, so the last published ranking stays current until a
            // result arrives.
            ResultWrapper.Loading -> {}
        }
    }
}
