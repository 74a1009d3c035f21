/*
 * Feeds ranking results for one period into the view model's state value, tagging each Success or
 * Failure payload with that period; loading emissions change nothing.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.goods

import app.network.GoodsRanking
import app.network.ResultWrapper

internal class GoodsStateCollector(
    private val period: GoodsRanking.Period,
    private val viewModel: DomeSalesResearchGoodsViewModel
) : suspend (ResultWrapper<GoodsRanking>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<GoodsRanking>) {
        when (result) {
            is ResultWrapper.Success -> {  viewModel._state.value = result.data.apply {this.period = this@GoodsStateCollector.period} }
            is ResultWrapper.Failure -> { viewModel._state.value = result.data.apply { this.period = this@GoodsStateCollector.period} }
            ResultWrapper.Loading -> {}
        }
    }
}
