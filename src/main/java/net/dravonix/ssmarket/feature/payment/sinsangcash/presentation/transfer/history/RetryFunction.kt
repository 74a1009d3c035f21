/*
 * Zero-argument function reference whose invoke calls retry on the bound view model, keeping that
 * view model reachable for as long as the reference is held.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RetryFunction(receiver: Any?) : FunctionReferenceImpl(0, receiver, SinsangCashTransferHistoryViewModel::class.java, "RemoteActionCompatParcelizer", "RemoteActionCompatParcelizer()V", 0), Function0<Any?> {
    override fun invoke() {
        retry()
    }

    fun retry() {
        (this.receiver as SinsangCashTransferHistoryViewModel).retry()
    }
}
