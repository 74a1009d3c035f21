/*
 * Suspend callback for a search result: stores the captured trend data in the flow, marks each
 * result item rank 1 with "trendList" layout, publishes the result and clears the loading flag.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation

import kotlinx.coroutines.flow.update
import app.network.TrendData
import app.network.ResultGetSearch

internal class SomeTrendViewModelDClosure(
    private val model: SomeTrendViewModel,
    private val screen: TrendData
) : suspend (ResultGetSearch) -> Unit {
    override suspend fun invoke(banners: ResultGetSearch) {
        model.trendDataFlow.update { screen }
        banners.outputItems.forEach {
            it.apply {
                rank = 1L
                layoutType = "trendList"
            }
        }
        model.storeListLiveData.value = banners
        model.isTrendListLoading = false
    }
}
