/*
 * Wraps onKeywordEntered as a (String, Boolean) function bound to obj; both arguments are
 * forwarded unchanged.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnKeywordEnteredReference(obj: Any?) : FunctionReferenceImpl(
    2, obj, FilterBottomSheetViewModelV2::class.java, "onKeywordEntered", "onKeywordEntered(Ljava/lang/String;Z)V", 0
), (String, Boolean) -> Any? {

    /**
     * Returns Unit, which satisfies the declared Any? result type.
     */
    override fun invoke(keyword: String, flag: Boolean) {
        (receiver as FilterBottomSheetViewModelV2).onKeywordEntered(keyword, flag)
    }
}
