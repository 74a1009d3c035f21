/*
 * Binds the view model's asInterface to one instance as a one-argument function, so each
 * MediaItem3 passed to invoke is forwarded to that view model.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage

import app.network.MediaItem3
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AsInterfaceFunction(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        DomeUploadColorImageSelectionViewModel::class.java,
        "asInterface",
        "asInterface(Lx/csF;)V",
        0
    ),
    Function1<MediaItem3, Any?> {
    /**
     * The receiver is cast on every call, so a receiver of any other type fails with
     * ClassCastException only when invoked, not when constructed.
     */
    public override fun invoke(item: MediaItem3) {
        (receiver as DomeUploadColorImageSelectionViewModel).asInterface(item)
    }
}
