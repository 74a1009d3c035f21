/*
 * Function reference of arity one that forwards a tapped ScreenUiState to onItemTap on the bound
 * view model. The arity of 1 given to FunctionReferenceImpl matches the Function1 it implements.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history

import kotlin.jvm.internal.FunctionReferenceImpl
import app.network.TransferHistoryEvents

internal class ItemTapFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, SinsangCashTransferHistoryViewModel::class.java, "asBinder", "asBinder(Lx/fbz\$a;)V", 0), Function1<TransferHistoryEvents.ScreenUiState, Any?> {
    fun onItemTap(item: TransferHistoryEvents.ScreenUiState) {
        (this.receiver as SinsangCashTransferHistoryViewModel).onItemTap(item)
    }

    override fun invoke(item: TransferHistoryEvents.ScreenUiState) {
        onItemTap(item)
    }
}
