/*
 * Holds the confirm screen's load status, inquiry id, timestamp and goods list. They default to
 * Loading, zero and an empty persistent list.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class SomeInquiryStockAnswerConfirmUiState (
    val state: Status2 = Status2.Loading,
    val id: Long = 0L,
    val timestamp: Long = 0L,
    val goodsList: ImmutableList<OrderConfirmItem> = persistentListOf()
) {
    companion object {
        /**
         * Copies every field except state, so it behaves like copy(state = state).
         */
        fun withState(uiState: SomeInquiryStockAnswerConfirmUiState, state: Status2): SomeInquiryStockAnswerConfirmUiState {
            return SomeInquiryStockAnswerConfirmUiState(
                state,
                uiState.id,
                uiState.timestamp,
                uiState.goodsList
            )
        }
    }
}
