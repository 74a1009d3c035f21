/*
 * Tracks a listing request for one page and total. Loading sets isLoading and the refresh
 * indicator. Success and error publish a UiState built from the stored page and total, then clear
 * both flags.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.reservedmessage

import x.EditState

/**
 * 예약 메시지 상태 수집기
 */
internal class StateCollector(
    private val viewModel: ChatReservedMessagesViewModel,
    private val page: Int,
    private val total: Long,
) : suspend (EditState<*>) -> Unit {

    override suspend operator fun invoke(state: EditState<*>) {
        when (state) {
            is EditState.EditLoadingState -> {
                viewModel.isLoading = true
                viewModel.setRefreshing(true)
            }

            is EditState.EditSuccessState -> {
                // For example, a collector built with page 2 and total 40 posts UiState(true, 2,
                // 40) here.
                viewModel.uiState.value = ChatReservedMessagesViewModel.UiState(true, page, total)
                viewModel.isLoading = false
                viewModel.setRefreshing(false)
            }

            is EditState.EditErrorState -> {
                // Unlike the other collectors, this one posts uiState before clearing the flags,
                // so its observers still see isLoading as true.
                viewModel.uiState.value = ChatReservedMessagesViewModel.UiState(false, page, total)
                viewModel.isLoading = false
                viewModel.setRefreshing(false)
            }
        }
    }
}
