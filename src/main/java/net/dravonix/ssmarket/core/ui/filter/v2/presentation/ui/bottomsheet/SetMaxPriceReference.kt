/*
 * Wraps setMaxPrice as a one-argument String function bound to obj; the price stays a String.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetMaxPriceReference(obj: Any?) : FunctionReferenceImpl(
    1, obj, FilterBottomSheetViewModelV2::class.java, "setMaxPrice", "setMaxPrice(Ljava/lang/String;)V", 0
), (String) -> Any? {

    /**
     * No parsing happens here, so a non-numeric string reaches the view model.
     */
    override fun invoke(price: String) {
        (receiver as FilterBottomSheetViewModelV2).setMaxPrice(price)
    }
}
