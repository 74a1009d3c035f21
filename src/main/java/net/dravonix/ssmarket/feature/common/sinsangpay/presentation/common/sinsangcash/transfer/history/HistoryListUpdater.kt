/*
 * Returns a copy of the given history state whose items are replaced wholesale by the passed list,
 * with its other fields unchanged.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.history

import x.HistoryItem
import x.TransferHistoryState

class HistoryListUpdater : suspend (TransferHistoryState, List<HistoryItem>) -> TransferHistoryState {
    override suspend fun invoke(
        state: TransferHistoryState,
        items: List<HistoryItem>
    ): TransferHistoryState =
        state.copy(items = items)
}
