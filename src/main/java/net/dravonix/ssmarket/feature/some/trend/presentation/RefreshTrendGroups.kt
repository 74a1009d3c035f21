package net.dravonix.ssmarket.feature.some.trend.presentation

import app.network.TrendRepository

/**
 * Success handler of the category's sections: publishes them and ends the refresh the sections
 * request started. A refresh (the coordi button) marks them updated.
 */
internal class RefreshTrendGroups(
    private val isRefresh: Boolean,
    private val model: SomeTrendViewModel
) : suspend (TrendRepository.Sections) -> Unit {
    override suspend fun invoke(sections: TrendRepository.Sections) {
        model.sectionStateLiveData.value = sections.toState().apply { isUpdated = isRefresh }
        model.setRefreshing(false)
    }
}
