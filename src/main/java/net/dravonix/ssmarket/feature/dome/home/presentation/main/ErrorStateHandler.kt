/*
 * Copies the data of a finished network result into the view model's resultState, so a failure
 * replaces it just as a success does.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import app.network.ApiResponse
import app.network.ResultWrapper

internal class ErrorStateHandler(
    private val viewModel: DomeHomeViewModel,
) : suspend (ResultWrapper<ApiResponse>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<ApiResponse>) {
        when (result) {
            // Loading leaves resultState holding its previous value.
            ResultWrapper.Loading -> Unit
            is ResultWrapper.Success -> {
                viewModel.resultState.value = result.data
            }
            is ResultWrapper.Failure -> {
                viewModel.resultState.value = result.data
            }
        }
    }
}
