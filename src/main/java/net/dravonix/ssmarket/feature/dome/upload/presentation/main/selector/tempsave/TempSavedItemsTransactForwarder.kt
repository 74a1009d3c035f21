/*
 * Wraps a DomeUploadTempSavedItemsViewModel as a one-argument function object that forwards a Long
 * id to its onTransact method.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.tempsave

import app.network.DomeUploadTempSavedItemsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** 뷰모델의 onTransact 함수 참조. */
internal class TempSavedItemsTransactForwarder(target: Any?) :
    FunctionReferenceImpl(
        1,
        target,
        DomeUploadTempSavedItemsViewModel::class.java,
        "onTransact",
        "onTransact(J)V",
        0,
    ),
    (Long) -> Any? {

    /**
     * The id is passed through unchanged, and the receiver is cast on each invocation, so a wrong
     * target type fails only here.
     */
    override fun invoke(p1: Long) {
        (receiver as DomeUploadTempSavedItemsViewModel).onTransact(p1)
    }
}
