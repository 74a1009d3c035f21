/*
 * Wraps a DomeUploadTempSavedItemsBottomSheet as a no-argument function object that dismisses that
 * sheet when invoked.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.tempsave

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bottom sheet dismiss 함수 참조. */
internal class TempSavedItemsDismissForwarder(target: Any?) :
    FunctionReferenceImpl(
        0,
        target,
        DomeUploadTempSavedItemsBottomSheet::class.java,
        "dismissAllowingStateLoss",
        "dismissAllowingStateLoss()V",
        0,
    ),
    () -> Any? {

    /**
     * The bound receiver is cast on every call, so a target of another type fails here rather than
     * at construction.
     */
    override fun invoke() {
        (receiver as DomeUploadTempSavedItemsBottomSheet).dismissAllowingStateLoss()
    }
}
