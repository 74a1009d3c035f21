/*
 * Zero-argument reference bound to the view model, whose invoke calls refresh. The receiver is
 * cast each time, so a receiver of another type throws ClassCastException.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RefreshFunction(receiver: Any?) : FunctionReferenceImpl(0, receiver, SinsangCashTransferHistoryViewModel::class.java, "asInterface", "asInterface()V", 0), Function0<Any?> {
    fun refresh() {
        (this.receiver as SinsangCashTransferHistoryViewModel).refresh()
    }

    override fun invoke() {
        refresh()
    }
}
