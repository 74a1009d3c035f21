/*
 * Wraps toggleGoodsInfoOption as an (Option) function bound to obj, so holders of the function
 * never need the view model type.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option

internal class ToggleGoodsInfoOptionReference(obj: Any?) : FunctionReferenceImpl(
    1, obj, FilterBottomSheetViewModelV2::class.java, "toggleGoodsInfoOption", "toggleGoodsInfoOption(Lnet/dravonix/ssmarket/core/ui/filter/v2/presentation/model/option/Option;)V", 0
), (Option) -> Any? {

    /**
     * The receiver cast throws if obj was null or another class.
     */
    override fun invoke(option: Option) {
        (receiver as FilterBottomSheetViewModelV2).toggleGoodsInfoOption(option)
    }
}
