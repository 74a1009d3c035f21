/*
 * Mirrors a network result into the view model's isRefreshing flag and responseState: Loading
 * raises the flag, and either outcome clears it and stores the response data.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import app.network.ApiResponse
import app.network.ResultWrapper

internal class LoadStateHandler(
    private val viewModel: DomeHomeViewModel,
) : suspend (ResultWrapper<ApiResponse>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<ApiResponse>) {
        when (result) {
            ResultWrapper.Loading -> {
                viewModel.isRefreshing = true
            }
            is ResultWrapper.Success -> {
                viewModel.isRefreshing = false
                viewModel.responseState.value = result.data as ApiResponse
            }
            is ResultWrapper.Failure -> {
                // Failure clears the flag as well, so a failed load does not leave isRefreshing
                // set.
                viewModel.isRefreshing = false
                viewModel.responseState.value = result.data as ApiResponse
            }
        }
    }
}
