/*
 * Binds the view model's onTransact to one instance as a no-argument function for use as a
 * callback; a receiver of another type throws ClassCastException when invoked.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnTransactFunction(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        DomeUploadColorImageSelectionViewModel::class.java,
        "onTransact",
        "onTransact()V",
        0
    ), Function0<Any?> {
    public override fun invoke() {
        (receiver as DomeUploadColorImageSelectionViewModel).onTransact()
    }
}
