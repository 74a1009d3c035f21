/*
 * A one-argument callback that forwards a goods id to the view model's selectGoods, the same
 * target that GoodsSelectReference calls.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectGoodsIdReference(
    receiver: Any
) : FunctionReferenceImpl(1, receiver, DomeMembershipGoodsUpGoodsSelectionViewModel::class.java, "selectGoods", "selectGoods(J)V", 0), Function1<Long, Any?> {
    override fun invoke(p1: Long) {
        selectGoodsId(p1)
    }

    /**
     * The receiver is cast on each call and must be the view model.
     */
    fun selectGoodsId(id: Long) {
        (receiver as DomeMembershipGoodsUpGoodsSelectionViewModel).selectGoods(id)
    }
}
