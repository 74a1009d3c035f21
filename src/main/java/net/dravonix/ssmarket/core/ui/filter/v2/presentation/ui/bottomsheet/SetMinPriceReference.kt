/*
 * Bound one-argument function reference: invoking it with a string calls setMinPrice with that
 * string on the stored receiver.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import kotlin.jvm.internal.FunctionReferenceImpl

private class SetMinPriceReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        FilterBottomSheetViewModelV2::class.java,
        "setMinPrice",
        "setMinPrice(Ljava/lang/String;)V",
        0
    ),
    Function1<String, Any?> {
    override fun invoke(p1: String) {
        (this.receiver as FilterBottomSheetViewModelV2).setMinPrice(p1)
    }
}
