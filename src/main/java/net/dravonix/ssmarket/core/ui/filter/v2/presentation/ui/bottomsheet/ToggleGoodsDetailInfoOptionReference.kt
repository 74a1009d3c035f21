/*
 * Wraps toggleGoodsDetailInfoOption as a one-argument function bound to obj, taking a
 * GoodsDetailInfoOption rather than the general Option type.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsDetailInfoOption

internal class ToggleGoodsDetailInfoOptionReference(obj: Any?) : FunctionReferenceImpl(
    1, obj, FilterBottomSheetViewModelV2::class.java, "toggleGoodsDetailInfoOption", "toggleGoodsDetailInfoOption(Lnet/dravonix/ssmarket/core/ui/filter/v2/presentation/model/option/GoodsDetailInfoOption;)V", 0
), (GoodsDetailInfoOption) -> Any? {

    /**
     * The receiver cast throws if obj was null or not a FilterBottomSheetViewModelV2.
     */
    override fun invoke(goodsDetailInfoOption: GoodsDetailInfoOption) {
        (receiver as FilterBottomSheetViewModelV2).toggleGoodsDetailInfoOption(goodsDetailInfoOption)
    }
}
