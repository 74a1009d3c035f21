/*
 * Wraps the activity's onSearchReset as a zero-argument callback, which is used when the remove
 * icon is clicked to clear the search.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RemoveIconClickReference(
    receiver: Any
) : FunctionReferenceImpl(0, receiver, DomeMembershipGoodsUpGoodsSelectionActivity::class.java, "onSearchReset", "onSearchReset()V", 0), Function0<Any?> {
    /**
     * The receiver must be the selection activity, or this cast throws ClassCastException.
     */
    fun onClickRemoveIcon() {
        (receiver as DomeMembershipGoodsUpGoodsSelectionActivity).onSearchReset()
    }

    override fun invoke() {
        onClickRemoveIcon()
    }
}
