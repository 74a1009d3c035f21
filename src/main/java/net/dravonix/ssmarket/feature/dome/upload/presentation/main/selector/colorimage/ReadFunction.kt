/*
 * Binds the view model's one-argument read to one instance, so each ColorItem2 passed to invoke is
 * forwarded to it; the no-argument read overload is bound separately.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage

import app.network.ColorItem2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReadFunction(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        DomeUploadColorImageSelectionViewModel::class.java,
        "read",
        "read(Lx/ctm;)V",
        0
    ), Function1<ColorItem2, Any?> {
    public override fun invoke(color: ColorItem2) {
        (receiver as DomeUploadColorImageSelectionViewModel).read(color)
    }
}
