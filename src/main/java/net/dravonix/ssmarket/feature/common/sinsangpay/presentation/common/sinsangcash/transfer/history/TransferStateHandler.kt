/*
 * Handles each stage of a transfer-cancel request for the history screen: loading sets the view
 * model's loading flag, success marks the matching entry as cancelled and broadcasts a refresh,
 * and failure shows the server's message.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.history

import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import x.AppSettings
import x.HistoryEntry
import x.ResultState
import x.TransferCancelResponse

class TransferStateHandler(
    private val model: SinsangCashTransferHistoryViewModel,
    private val transferId: Long
) : suspend (ResultState<TransferCancelResponse>) -> Unit {
    override suspend fun invoke(state: ResultState<TransferCancelResponse>) {
        when (state) {
            is ResultState.Loading -> model.setLoading(true)
            is ResultState.Success -> {
                model.setLoading(false)

                // The matching entry is changed in place; when no entry has transferId, nothing is
                // changed and no toast appears.
                model.historyStore.items
                    .filterIsInstance<HistoryEntry.Entry>()
                    .firstOrNull { it.id == transferId }
                    ?.also { found ->
                        found.transferKey = state.data.body.request.requestId
                        found.status = "CANCEL"
                        // the current member owns the entry when it was a transfer sent to them
                        model.emitToast(
                            if (AppSettings.preferences.store.getString("MEMBERPART", "") == found.ownerId) "송금 받기를 거절하였습니다."
                            else "송금 전송을 취소하였습니다."
                        )
                    }

                // Sent on every success, even when no entry matched.
                RxBus.sendEvent("RXBUS_KEY_REFRESH")
            }
            is ResultState.Failure -> {
                model.setLoading(false)
                // The entry keeps its previous status here.
                model.emitToast(state.error.meta.message)
            }
        }
    }
}
