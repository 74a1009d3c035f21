/*
 * Bound zero-argument function reference that calls onClickDownload on the held activity. The
 * receiver is cast at call time, so a receiver of any other type throws ClassCastException.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DownloadFunction(receiver: Any?) : FunctionReferenceImpl(0, receiver, SinsangCashTransferHistoryActivity::class.java, "onClickDownload", "onClickDownload()V", 0), Function0<Any?> {
    override fun invoke() {
        onClickDownload()
    }

    fun onClickDownload() {
        (this.receiver as SinsangCashTransferHistoryActivity).onClickDownload()
    }
}
