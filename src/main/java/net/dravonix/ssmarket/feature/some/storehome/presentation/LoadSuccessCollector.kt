/*
 * Handles a successful store-home load by clearing the loading and refresh flags and saving the
 * store area from the response meta.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation

import app.network.StoreHomeResponse

internal class LoadSuccessCollector(
    private val model: SomeStoreHomeViewModel
) : suspend (StoreHomeResponse) -> Unit {

    override suspend fun invoke(data: StoreHomeResponse) {
        model.showLoading(false)
        model.isRefreshing = false
        model.saveStoreArea(data.meta.getStoreArea())

        // The response is published last, so the store area is already saved when observers see
        // it.
        model._houseStoreState.value = data
    }
}
