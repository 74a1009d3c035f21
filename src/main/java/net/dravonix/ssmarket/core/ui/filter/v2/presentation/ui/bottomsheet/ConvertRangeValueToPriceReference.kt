/*
 * Wraps convertRangeValueToPrice as a one-argument function bound to obj, turning a Float range
 * value back into a price String.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ConvertRangeValueToPriceReference(obj: Any?) : FunctionReferenceImpl(
    1, obj, FilterBottomSheetViewModelV2::class.java, "convertRangeValueToPrice", "convertRangeValueToPrice(F)Ljava/lang/String;", 0
), (Float) -> Any? {

    override fun invoke(rangeValue: Float): String {
        // Fails at call time, not construction, if obj is not a FilterBottomSheetViewModelV2.
        return (receiver as FilterBottomSheetViewModelV2).convertRangeValueToPrice(rangeValue)
    }
}
