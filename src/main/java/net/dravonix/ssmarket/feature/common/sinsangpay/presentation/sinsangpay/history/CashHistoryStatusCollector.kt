/*
 * Reacts to each state of a cash history request by setting the view model's loading and
 * refreshing flags and publishing the result. On success it also stores the response summary and
 * then calls the view model's loadCashHistory.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history

import x.CashHistoryResponse
import x.ResultState

// Stores the summary of a successful response and then loads the history.
internal class CashHistoryStatusCollector(
    private val viewModel: DomeSinsangCashHistoryViewModel,
) : suspend (ResultState<CashHistoryResponse>) -> Unit {
    override suspend fun invoke(resultState: ResultState<CashHistoryResponse>) {
        when (resultState) {
            is ResultState.Loading -> {
                viewModel.isLoading = true
                viewModel.setRefreshing(true)
            }
            is ResultState.Success -> {
                viewModel.isLoading = false
                viewModel.setRefreshing(false)
                // Assigned before the response is published, so anything reacting to
                // cashHistoryLiveData can already read the new summary.
                resultState.data.data.summary.also { viewModel.summary = it }
                viewModel.cashHistoryLiveData.setValue(resultState.data)
                // loadCashHistory returns at once unless loadingInfo is MORE, so this follow-up
                // load runs only while more pages are expected.
                viewModel.loadCashHistory()
            }
            is ResultState.Failure -> {
                viewModel.isLoading = false
                viewModel.setRefreshing(false)
                viewModel.cashHistoryLiveData.setValue(resultState.error)
            }
        }
    }
}
