/*
 * Passes paged results to SChoiceMainViewModel. Loading turns the refresh indicator on. Success
 * and failure turn it off, then post a value to pageResult.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main

import app.network.PageResult
import app.network.ResultWrapper

class ResultObserver(private val viewModel: SChoiceMainViewModel) : suspend (ResultWrapper<PageResult>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<PageResult>) {
        when (result) {
            is ResultWrapper.Success -> {
                // Refreshing is cleared before the value is posted, so pageResult observers see
                // the indicator already off.
                viewModel.setRefreshing(false)
                viewModel.pageResult.value = result.data
            }
            is ResultWrapper.Failure -> {
                viewModel.setRefreshing(false)
                // The error object itself goes into the same LiveData as the data, so observers of
                // pageResult must tell the two apart.
                viewModel.pageResult.value = result.error
            }
            is ResultWrapper.Loading -> {
                viewModel.setRefreshing(true)
            }
        }
    }
}
