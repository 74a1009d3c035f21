/*
 * Bound one-argument function reference that hands a ScreenUiState to the view model's cancel. The
 * view model stays reachable as long as this object is held, and a receiver of another type throws
 * ClassCastException on invoke.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history

import kotlin.jvm.internal.FunctionReferenceImpl
import app.network.TransferHistoryEvents

internal class ItemClickFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, SinsangCashTransferHistoryViewModel::class.java, "RemoteActionCompatParcelizer", "RemoteActionCompatParcelizer(Lx/fbz\$a;)V", 0), Function1<TransferHistoryEvents.ScreenUiState, Any?> {
    override fun invoke(item: TransferHistoryEvents.ScreenUiState) {
        cancel(item)
    }

    fun cancel(item: TransferHistoryEvents.ScreenUiState) {
        (this.receiver as SinsangCashTransferHistoryViewModel).cancel(item)
    }
}
