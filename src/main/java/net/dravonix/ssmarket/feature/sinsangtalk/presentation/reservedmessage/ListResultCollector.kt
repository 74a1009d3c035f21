/*
 * Mirrors EditState updates for a list edit into the view model. Loading turns on both isLoading
 * and the refresh indicator through setRefreshing. Success and error turn both off and publish the
 * EditResult to editResult.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.reservedmessage

import x.EditResult
import x.EditState

/**
 * 예약 메시지 편집 결과 수집기
 */
internal class ListResultCollector(
    private val viewModel: ChatReservedMessagesViewModel,
) : suspend (EditState<EditResult>) -> Unit {

    override suspend operator fun invoke(state: EditState<EditResult>) {
        when (state) {
            is EditState.EditLoadingState -> {
                viewModel.isLoading = true
                viewModel.setRefreshing(true)
            }

            is EditState.EditSuccessState -> {
                val editResult = state.result
                viewModel.isLoading = false
                // Both flags are cleared before the result is published, so an editResult observer
                // already sees loading as false.
                viewModel.setRefreshing(false)
                viewModel.editResult.value = editResult
            }

            is EditState.EditErrorState -> {
                val editResult = state.result
                viewModel.isLoading = false
                viewModel.setRefreshing(false)
                // The error path publishes exactly like success, so observers must inspect the
                // EditResult itself.
                viewModel.editResult.value = editResult
            }
        }
    }
}
