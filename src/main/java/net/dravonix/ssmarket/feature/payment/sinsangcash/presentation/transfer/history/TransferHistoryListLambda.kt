package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history

import app.network.TransferHistoryItem
import app.network.TransferHistoryUiState

internal class TransferHistoryListLambda :
    suspend (TransferHistoryUiState, List<TransferHistoryItem>) -> TransferHistoryUiState {

    override suspend fun invoke(
        state: TransferHistoryUiState,
        items: List<TransferHistoryItem>,
    ): TransferHistoryUiState {
        return state.copy(items = items)
    }
}
