/*
 * Turns a DomeUploadSearchColorViewModel into a one-argument function over
 * ProductOptions.ColorOption, so a picked color can be handed over as a callback. invoke passes
 * the item to onColorItemSelect, which calls selectColor.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color

import app.network.ProductOptions
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference that forwards a picked color item to the view model.
@Suppress("FunctionName")
internal class ColorItemForwarder(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    DomeUploadSearchColorViewModel::class.java,
    "RemoteActionCompatParcelizer",
    "RemoteActionCompatParcelizer(Lx/ctq\$a;)V",
    0
),
    Function1<ProductOptions.ColorOption, Any?> {

    fun onColorItemSelect(colorItem: ProductOptions.ColorOption) {
        (receiver as DomeUploadSearchColorViewModel).selectColor(colorItem)
    }

    /**
     * The arity of 1 given to the constructor matches this single parameter.
     */
    override fun invoke(p1: ProductOptions.ColorOption) {
        onColorItemSelect(p1)
    }
}
