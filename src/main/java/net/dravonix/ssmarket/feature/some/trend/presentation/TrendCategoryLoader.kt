package net.dravonix.ssmarket.feature.some.trend.presentation

import app.network.ListScreen

/**
 * Success handler of the trend groups: publishes them and hands the first group on (its brands,
 * then the sections and keywords). With no group, the sections and keywords are not asked for.
 */
internal class TrendCategoryLoader(
    private val model: SomeTrendViewModel,
    private val onGroupLoaded: (ListScreen.Group) -> Unit
) : suspend (ListScreen) -> Unit {
    override suspend fun invoke(screen: ListScreen) {
        model.screenLiveData.value = screen
        screen.items.firstOrNull()?.let(onGroupLoaded)
    }
}
