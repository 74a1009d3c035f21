/*
 * Publishes a search result without touching trend data or item rank and layout, and clears the
 * loading flag.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation

import app.network.ResultGetSearch

internal class SomeTrendViewModelDClosure2(
    private val model: SomeTrendViewModel
) : suspend (ResultGetSearch) -> Unit {
    override suspend fun invoke(banners: ResultGetSearch) {
        model.storeListLiveData.value = banners
        model.isTrendListLoading = false
    }
}
