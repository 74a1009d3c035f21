/*
 * Wraps setStoreKeywordInput as a one-argument String function bound to obj, returning Unit.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetStoreKeywordInputReference(obj: Any?) : FunctionReferenceImpl(
    1, obj, FilterBottomSheetViewModelV2::class.java, "setStoreKeywordInput", "setStoreKeywordInput(Ljava/lang/String;)V", 0
), (String) -> Any? {

    /**
     * Forwards the text unchanged; any validation lives in the view model.
     */
    override fun invoke(keyword: String) {
        (receiver as FilterBottomSheetViewModelV2).setStoreKeywordInput(keyword)
    }
}
