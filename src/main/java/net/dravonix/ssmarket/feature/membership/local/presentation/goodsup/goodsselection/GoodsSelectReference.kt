/*
 * Adapts the view model's selectGoods into a one-argument callback that takes the id of the chosen
 * goods as a Long.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoodsSelectReference(
    receiver: Any
) : FunctionReferenceImpl(1, receiver, DomeMembershipGoodsUpGoodsSelectionViewModel::class.java, "selectGoods", "selectGoods(J)V", 0), Function1<Long, Any?> {
    override fun invoke(p1: Long) {
        selectGoods(p1)
    }

    /**
     * The id is passed through unchanged, and the receiver must be the view model or the cast
     * fails.
     */
    fun selectGoods(id: Long) {
        (receiver as DomeMembershipGoodsUpGoodsSelectionViewModel).selectGoods(id)
    }
}
