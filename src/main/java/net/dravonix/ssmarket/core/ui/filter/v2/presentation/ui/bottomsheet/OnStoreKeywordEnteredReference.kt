/*
 * Wraps onStoreKeywordEntered as a one-argument String function bound to obj, returning Unit.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnStoreKeywordEnteredReference(obj: Any?) : FunctionReferenceImpl(
    1, obj, FilterBottomSheetViewModelV2::class.java, "onStoreKeywordEntered", "onStoreKeywordEntered(Ljava/lang/String;)V", 0
), (String) -> Any? {

    /**
     * Forwards the keyword as given, with no trimming or empty check here.
     */
    override fun invoke(keyword: String) {
        (receiver as FilterBottomSheetViewModelV2).onStoreKeywordEntered(keyword)
    }
}
