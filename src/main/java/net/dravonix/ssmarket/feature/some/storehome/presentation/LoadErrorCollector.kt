/*
 * Handles a failed store-home load by clearing the loading and refresh flags, then publishing the
 * error response as store state.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation

import app.network.StoreHomeResponse

internal class LoadErrorCollector(
    private val model: SomeStoreHomeViewModel
) : suspend (StoreHomeResponse) -> Unit {

    override suspend fun invoke(error: StoreHomeResponse) {
        model.showLoading(false)
        model.isRefreshing = false
        model._houseStoreState.value = error
    }
}
