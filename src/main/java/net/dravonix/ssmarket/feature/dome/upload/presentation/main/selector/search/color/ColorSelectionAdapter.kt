/*
 * Exposes a DomeUploadSearchColorViewModel as a function that takes a ProductOptions.ColorOption.
 * Each call to invoke runs toggleColor on the receiver with that option.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color

import app.network.ProductOptions
import kotlin.jvm.internal.AdaptedFunctionReference

// Adapted reference to selectColor, using the default for its callback parameter.
@Suppress("FunctionName")
internal class ColorSelectionAdapter(
    receiver: Any
) : AdaptedFunctionReference(
    1,
    receiver,
    DomeUploadSearchColorViewModel::class.java,
    "selectColor",
    "selectColor(Lnet/dravonix/ssmarket/core/model/response/abara/goods/ResultUploadDetailInfo\$Color;Lkotlin/jvm/functions/Function0;)V",
    0
), Function1<ProductOptions.ColorOption, Any?> {

    /**
     * There is no named method in between here. invoke casts the receiver and calls toggleColor
     * directly, and it throws ClassCastException if the receiver is another type.
     */
    override fun invoke(p1: ProductOptions.ColorOption) {
        (receiver as DomeUploadSearchColorViewModel).toggleColor(p1)
    }
}
