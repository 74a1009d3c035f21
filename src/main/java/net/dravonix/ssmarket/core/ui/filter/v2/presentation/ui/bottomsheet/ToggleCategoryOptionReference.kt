/*
 * Wraps toggleCategoryOption as a one-argument function bound to obj, taking a CategoryOption
 * rather than the general Option type.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.CategoryOption

internal class ToggleCategoryOptionReference(obj: Any?) : FunctionReferenceImpl(
    1, obj, FilterBottomSheetViewModelV2::class.java, "toggleCategoryOption", "toggleCategoryOption(Lnet/dravonix/ssmarket/core/ui/filter/v2/presentation/model/option/CategoryOption;)V", 0
), (CategoryOption) -> Any? {

    /**
     * The receiver cast throws if obj was null or not a FilterBottomSheetViewModelV2.
     */
    override fun invoke(categoryOption: CategoryOption) {
        (receiver as FilterBottomSheetViewModelV2).toggleCategoryOption(categoryOption)
    }
}
