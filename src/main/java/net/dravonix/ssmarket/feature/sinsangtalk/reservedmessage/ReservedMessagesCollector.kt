/*
 * Maps each state of a reserved-message list load onto the view model: Loading only sets
 * isLoading, and Success or Failure clear it and publish result.data to reservedMessages. Unlike
 * the other collectors, it never calls setRefreshing.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage

import x.ReservedMessageList
import x.ResultState

internal class ReservedMessagesCollector(
    private val viewModel: ChatReservedMessagesViewModel
) : suspend (ResultState<ReservedMessageList>) -> Unit {
    override suspend fun invoke(result: ResultState<ReservedMessageList>) {
        when (result) {
            is ResultState.Loading -> {
                viewModel.isLoading = true
            }

            is ResultState.Success -> {
                viewModel.isLoading = false
                viewModel.reservedMessages.setValue(result.data)
            }

            is ResultState.Failure -> {
                viewModel.isLoading = false
                viewModel.reservedMessages.setValue(result.data)
            }
        }
    }
}
