/*
 * Maps each ResultState from a join network call onto GlobalJoinStep2ViewModel. Loading only turns
 * refreshing on. Success and Failure both make the same two invokeMember calls, true on success
 * and false on failure, then set the error text and turn refreshing off as the last step.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.viewmodel

import app.network.ApiResponse
import x.ResultState

internal class GlobalJoinStep2ViewModelResultLambda(
    private val viewModel: GlobalJoinStep2ViewModel
) : suspend (ResultState<ApiResponse>) -> Unit {
    // State flags of the view model are updated through its member dispatcher.
    override suspend fun invoke(result: ResultState<ApiResponse>) {
        when (result) {
            ResultState.Loading -> viewModel.setRefreshing(true)
            is ResultState.Success -> {
                // The success hook on the view model runs before the flag calls.
                GlobalJoinStep2ViewModel.onResultSuccess(viewModel)
                // The same two dispatcher calls run with false in the Failure branch, so either
                // outcome sets both flags.
                GlobalJoinStep2ViewModel.invokeMember(
                    arrayOf<Any?>(viewModel, true), 92178649, -92178648, System.currentTimeMillis().toInt()
                )
                GlobalJoinStep2ViewModel.invokeMember(
                    arrayOf<Any?>(viewModel, true), -1450079751, 1450079766, System.currentTimeMillis().toInt()
                )
                // An empty string clears any message left by an earlier failure.
                GlobalJoinStep2ViewModel.setError(viewModel, "")
                viewModel.setRefreshing(false)
            }
            is ResultState.Failure -> {
                // result.error and its meta.message are read without null checks.
                val response = result.error
                GlobalJoinStep2ViewModel.invokeMember(
                    arrayOf<Any?>(viewModel, false), 92178649, -92178648, System.currentTimeMillis().toInt()
                )
                GlobalJoinStep2ViewModel.invokeMember(
                    arrayOf<Any?>(viewModel, false), -1450079751, 1450079766, System.currentTimeMillis().toInt()
                )
                GlobalJoinStep2ViewModel.setError(viewModel, response.meta.message)
                viewModel.setRefreshing(false)
            }
        }
    }
}
