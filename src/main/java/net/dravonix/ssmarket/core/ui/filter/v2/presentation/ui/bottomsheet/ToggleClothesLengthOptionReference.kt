/*
 * Wraps toggleClothesLengthOption as a one-argument function bound to obj, taking a
 * ClothesLengthOption rather than the general Option type.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.ClothesLengthOption

internal class ToggleClothesLengthOptionReference(obj: Any?) : FunctionReferenceImpl(
    1, obj, FilterBottomSheetViewModelV2::class.java, "toggleClothesLengthOption", "toggleClothesLengthOption(Lnet/dravonix/ssmarket/core/ui/filter/v2/presentation/model/option/ClothesLengthOption;)V", 0
), (ClothesLengthOption) -> Any? {

    /**
     * The receiver cast throws if obj was null or not a FilterBottomSheetViewModelV2.
     */
    override fun invoke(clothesLengthOption: ClothesLengthOption) {
        (receiver as FilterBottomSheetViewModelV2).toggleClothesLengthOption(clothesLengthOption)
    }
}
