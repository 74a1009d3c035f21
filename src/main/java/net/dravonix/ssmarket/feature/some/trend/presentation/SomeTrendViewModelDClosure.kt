package net.dravonix.ssmarket.feature.some.trend.presentation

import kotlinx.coroutines.flow.update
import app.network.ListScreen
import app.network.ResultGetSearch

/**
 * Success handler for a search result: switches the active screen, then marks every output item as
 * a rank "1" trend list entry before publishing.
 */
internal class SomeTrendViewModelDClosure(
    private val model: SomeTrendViewModel,
    private val screen: ListScreen
) : suspend (ResultGetSearch) -> Unit {
    override suspend fun invoke(banners: ResultGetSearch) {
        model.activeScreen.update { screen }
        banners.outputItems.forEach {
            it.apply {
                rank = "1"
                layoutType = "trendList"
            }
        }
        // Published after the items are tagged, so observers never see untagged items.
        model.someTrendData.value = banners
        model.isLoading = false
    }
}
