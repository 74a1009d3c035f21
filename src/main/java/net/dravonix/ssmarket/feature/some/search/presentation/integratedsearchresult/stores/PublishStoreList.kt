/*
 * Finishes a store page load by clearing isLoading and refreshing before setting
 * storeListLiveData, the step fetchStores runs for each answered page.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores

import app.network.StoreList

class PublishStoreList(
    private val viewModel: SomeIntegratedSearchResultStoresTabViewModel,
) : suspend (StoreList) -> Unit {

    override suspend fun invoke(storeList: StoreList) {
        viewModel.isLoading = false
        viewModel.setRefreshing(false)
        viewModel.storeListLiveData.value = storeList
    }
}
