/*
 * Maps each stage of a wrapped item-collection request onto the view model: the loading flag is
 * raised while the request runs and lowered on success or failure, when the payload or error is
 * posted.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import app.network.ItemCollection
import app.network.ResultWrapper

internal class HandleResultLambda(
    private val viewModel: SomeHomePageTotalViewModel
) : suspend (ResultWrapper<ItemCollection>) -> Unit {
    override suspend operator fun invoke(result: ResultWrapper<ItemCollection>) {
        when (result) {
            is ResultWrapper.Loading -> viewModel.isLoading = true
            is ResultWrapper.Success -> {
                viewModel.isLoading = false
                viewModel.resultLiveData.value = result.data
            }
            is ResultWrapper.Failure -> {
                viewModel.isLoading = false
                // Success data and failure error both go into the same LiveData, so observers must
                // tell them apart by type.
                viewModel.resultLiveData.value = result.error
            }
        }
    }
}
