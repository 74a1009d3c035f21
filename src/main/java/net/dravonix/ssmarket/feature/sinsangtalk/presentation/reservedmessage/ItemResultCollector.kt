/*
 * Mirrors each EditState for a single reserved message into the view model. Loading raises
 * isLoading. Success and error both clear it and publish the carried message to item.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.reservedmessage

import x.EditState
import x.ReservedMessage

/**
 * 예약 메시지 아이템 결과 수집기
 */
internal class ItemResultCollector(
    private val viewModel: ChatReservedMessagesViewModel,
) : suspend (EditState<ReservedMessage>) -> Unit {

    override suspend operator fun invoke(state: EditState<ReservedMessage>) {
        when (state) {
            is EditState.EditLoadingState -> {
                viewModel.isLoading = true
            }

            is EditState.EditSuccessState -> {
                val result = state.result
                viewModel.isLoading = false
                // LiveData.setValue must run on the main thread, so this collector has to be
                // collected there.
                viewModel.item.value = result
            }

            is EditState.EditErrorState -> {
                val result = state.result
                viewModel.isLoading = false
                // The error state also carries a ReservedMessage, so observers of item cannot tell
                // success from error by the value alone.
                viewModel.item.value = result
            }
        }
    }
}
