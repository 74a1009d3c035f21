/*
 * Wraps a DomeUploadTempSavedItemsViewModel as a one-argument function object that forwards a Long
 * to its read method.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.tempsave

import app.network.DomeUploadTempSavedItemsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** 뷰모델의 read 함수 참조. */
internal class TempSavedItemsReadForwarder(target: Any?) :
    FunctionReferenceImpl(
        1,
        target,
        DomeUploadTempSavedItemsViewModel::class.java,
        "read",
        "read(J)V",
        0,
    ),
    (Long) -> Any? {

    /**
     * The Long is passed through unchanged, and the receiver is cast on every call, so a wrong
     * target type fails only here.
     */
    override fun invoke(p1: Long) {
        (receiver as DomeUploadTempSavedItemsViewModel).read(p1)
    }
}
