/*
 * Reports a reserved-message operation for one count and timestamp. Loading turns loading and
 * refreshing on. Success or Failure publish a ReservedMessageState with isSuccess true or false,
 * then turn both off. The result payload is ignored, so the collector accepts a ResultState of any
 * type.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage

import x.ResultState

/**
 * count and timestamp are fixed per instance, so each operation needs its own collector.
 */
internal class ReservedStateCollector(
    private val viewModel: ChatReservedMessagesViewModel,
    private val count: Int,
    private val timestamp: Long
) : suspend (ResultState<*>) -> Unit {
    override suspend fun invoke(result: ResultState<*>) {
        when (result) {
            is ResultState.Loading -> {
                viewModel.isLoading = true
                viewModel.setRefreshing(true)
            }

            is ResultState.Success -> {
                viewModel.reservedMessageState.setValue(
                    ChatReservedMessagesViewModel.ReservedMessageState(
                        true, count, timestamp)
                )
                viewModel.isLoading = false
                viewModel.setRefreshing(false)
            }

            is ResultState.Failure -> {
                viewModel.reservedMessageState.setValue(
                    ChatReservedMessagesViewModel.ReservedMessageState(
                        false, count, timestamp)
                )
                viewModel.isLoading = false
                viewModel.setRefreshing(false)
            }
        }
    }
}
