/*
 * Wraps the view model's convertPriceToRangeValue as a (String, Float) function bound to obj; the
 * arity, name and signature passed up describe that target.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ConvertPriceToRangeValueReference(obj: Any?) : FunctionReferenceImpl(
    2, obj, FilterBottomSheetViewModelV2::class.java, "convertPriceToRangeValue", "convertPriceToRangeValue(Ljava/lang/String;F)F", 0
), (String, Float) -> Any? {

    override fun invoke(price: String, value: Float): Float {
        // The cast happens on each call, so a null or foreign obj only fails here.
        return (receiver as FilterBottomSheetViewModelV2).convertPriceToRangeValue(price, value)
    }
}
