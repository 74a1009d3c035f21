/*
 * Two-argument reference bound to the view model, whose invoke passes both Long values to transfer
 * in the same order, targetId first and amount second. The arity of 2 matches the Function2 it
 * implements.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history

import kotlin.jvm.internal.FunctionReferenceImpl

internal class TransferFunction(receiver: Any?) : FunctionReferenceImpl(2, receiver, SinsangCashTransferHistoryViewModel::class.java, "RemoteActionCompatParcelizer", "RemoteActionCompatParcelizer(JJ)V", 0), Function2<Long, Long, Any?> {
    fun transfer(targetId: Long, amount: Long) {
        (this.receiver as SinsangCashTransferHistoryViewModel).transfer(targetId, amount)
    }

    override fun invoke(targetId: Long, amount: Long) {
        transfer(targetId, amount)
    }
}
