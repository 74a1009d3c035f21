/*
 * Binds the view model's no-argument read to one instance as a callback; invoke forwards the call
 * with no arguments and casts the receiver, failing on any other type.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReadViewModelFunction(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        DomeUploadColorImageSelectionViewModel::class.java,
        "read",
        "read()V",
        0
    ),
    Function0<Any?> {
    public override fun invoke() {
        (receiver as DomeUploadColorImageSelectionViewModel).read()
    }
}
