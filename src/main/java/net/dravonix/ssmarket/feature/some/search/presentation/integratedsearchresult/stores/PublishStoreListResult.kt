/*
 * Clears isLoading and refreshing on the view model and only then sets the store list on
 * storeListLiveData, so observers get the list after loading has ended.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores

import app.network.StoreList

class PublishStoreListResult(
    private val viewModel: SomeIntegratedSearchResultStoresTabViewModel,
) : suspend (StoreList) -> Unit {

    override suspend fun invoke(storeList: StoreList) {
        viewModel.isLoading = false
        viewModel.setRefreshing(false)
        viewModel.storeListLiveData.value = storeList
    }
}
