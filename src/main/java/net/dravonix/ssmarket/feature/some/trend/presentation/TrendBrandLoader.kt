package net.dravonix.ssmarket.feature.some.trend.presentation

import app.network.ListScreen
import app.network.StoreButtonData

/**
 * Success handler of a group's brands: keeps them in the view model's cache under the group and
 * publishes them; a refresh ends here.
 */
internal class TrendBrandLoader(
    private val group: ListScreen.Group,
    private val isRefresh: Boolean,
    private val model: SomeTrendViewModel
) : suspend (StoreButtonData) -> Unit {
    override suspend fun invoke(data: StoreButtonData) {
        model.putTrendCache(group, data.items)
        data.title = group.name
        model.storeButtonLiveData.value = data
        if (isRefresh) model.setRefreshing(false)
    }
}
