/*
 * Replaces the item list of a TransferHistoryUiState with the given list through copy, keeping
 * every other field as it was.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history

import app.network.ListViewType
import app.network.TransferHistoryUiState

internal class TransferHistoryListLambda :
    suspend (TransferHistoryUiState, List<ListViewType>) -> TransferHistoryUiState {

    override suspend fun invoke(
        state: TransferHistoryUiState,
        items: List<ListViewType>,
    ): TransferHistoryUiState {
        return state.copy(items = items)
    }
}
