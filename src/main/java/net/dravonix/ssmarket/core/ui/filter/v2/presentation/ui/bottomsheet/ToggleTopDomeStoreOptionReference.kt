/*
 * Wraps toggleTopDomeStoreOption as a one-argument function bound to obj, taking a StoreOption
 * rather than the general Option type.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.StoreOption

internal class ToggleTopDomeStoreOptionReference(obj: Any?) : FunctionReferenceImpl(
    1, obj, FilterBottomSheetViewModelV2::class.java, "toggleTopDomeStoreOption", "toggleTopDomeStoreOption(Lnet/dravonix/ssmarket/core/ui/filter/v2/presentation/model/option/StoreOption;)V", 0
), (StoreOption) -> Any? {

    /**
     * The receiver cast throws if obj was null or not a FilterBottomSheetViewModelV2.
     */
    override fun invoke(storeOption: StoreOption) {
        (receiver as FilterBottomSheetViewModelV2).toggleTopDomeStoreOption(storeOption)
    }
}
