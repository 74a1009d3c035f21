/*
 * Used as loadStoreList's onFailure step, it clears isRefreshing and posts the given StoreList to
 * storeList.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.storelist.presentation

import app.network.StoreList

class HideRefreshing(
    private val viewModel: SomeZzimStoreListViewModel,
) : suspend (StoreList) -> Unit {

    override suspend fun invoke(result: StoreList) {
        viewModel.isRefreshing = false
        viewModel.storeList.value = result
    }
}
