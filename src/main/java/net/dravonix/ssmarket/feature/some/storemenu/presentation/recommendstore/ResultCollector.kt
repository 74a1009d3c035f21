/*
 * Turns each emission of a store-list result stream into view model state. Loading turns the
 * refresh indicator on; Success and Failure turn it off and publish the result's data to the view
 * model's storeList LiveData.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore

import app.network.ResultWrapper
import app.network.StoreList2

internal class ResultCollector(
    private val viewModel: SomeRecommendStoreViewModel
) : suspend (ResultWrapper<StoreList2>) -> Unit {

    override suspend fun invoke(result: ResultWrapper<StoreList2>) {
        when (result) {
            is ResultWrapper.Loading -> { viewModel.setRefreshing(true) }
            is ResultWrapper.Success -> {
                // Refreshing is cleared before the list is published, so observers of storeList
                // see the finished state.
                viewModel.setRefreshing(false)
                viewModel.storeList.setValue(result.data)
            }
            is ResultWrapper.Failure -> {
                // Failure also carries data, which replaces the current list just as on success.
                viewModel.setRefreshing(false)
                viewModel.storeList.setValue(result.data)
            }
        }
    }
}
