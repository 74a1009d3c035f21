/*
 * Exposes the activity's onFilterReset as a zero-argument callback, so filter UI can reset filters
 * through a plain function value.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FilterResetReference(
    receiver: Any
) : FunctionReferenceImpl(0, receiver, DomeMembershipGoodsUpGoodsSelectionActivity::class.java, "onFilterReset", "onFilterReset()V", 0), Function0<Any?> {
    /**
     * The cast happens on each call and fails if the receiver is not the selection activity.
     */
    fun resetFilter() {
        (receiver as DomeMembershipGoodsUpGoodsSelectionActivity).onFilterReset()
    }

    override fun invoke() {
        resetFilter()
    }
}
