/*
 * Used as loadStoreList's onSuccess step, it sets isRefreshing to false and posts the fetched
 * StoreList for storeListData observers.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.storelist.presentation

import app.network.StoreList

class ResultUpdate(
    private val viewModel: SomeZzimStoreListViewModel,
) : suspend (StoreList) -> Unit {

    override suspend fun invoke(result: StoreList) {
        viewModel.isRefreshing = false
        viewModel.storeList.value = result
    }
}
