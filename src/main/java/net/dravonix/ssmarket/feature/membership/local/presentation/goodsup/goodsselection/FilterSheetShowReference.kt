/*
 * Turns the activity's bindFilterSheet into a zero-argument callback; invoke goes through
 * showFilterBottomSheet, which calls the activity.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FilterSheetShowReference(
    receiver: Any
) : FunctionReferenceImpl(0, receiver, DomeMembershipGoodsUpGoodsSelectionActivity::class.java, "bindFilterSheet", "bindFilterSheet()V", 0), Function0<Any?> {
    override fun invoke() {
        showFilterBottomSheet()
    }

    /**
     * The receiver must be the selection activity, or the cast throws ClassCastException.
     */
    fun showFilterBottomSheet() {
        (receiver as DomeMembershipGoodsUpGoodsSelectionActivity).bindFilterSheet()
    }
}
