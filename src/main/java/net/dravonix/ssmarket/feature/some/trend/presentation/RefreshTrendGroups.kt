package net.dravonix.ssmarket.feature.some.trend.presentation

import app.network.TrendRepository

/**
 * Success handler of the category's sections: publishes them and ends the refresh the sections
 * request started. A first load and a refresh publish them alike.
 */
internal class RefreshTrendGroups(
    @Suppress("UNUSED_PARAMETER") isRefresh: Boolean,
    private val model: SomeTrendViewModel
) : suspend (TrendRepository.Sections) -> Unit {
    override suspend fun invoke(sections: TrendRepository.Sections) {
        model.sectionStateLiveData.value = sections.toState()
        model.setRefreshing(false)
    }
}
