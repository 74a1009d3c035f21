/*
 * Wraps the view model's loadGoods as a zero-argument callback, so UI code can trigger a goods
 * load without a typed reference.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DescriptionReference(
    receiver: Any
) : FunctionReferenceImpl(0, receiver, DomeMembershipGoodsUpGoodsSelectionViewModel::class.java, "loadGoods", "loadGoods()V", 0), Function0<Any?> {
    /**
     * The receiver is cast on every call, so a receiver of any other type throws
     * ClassCastException.
     */
    fun onDescription() {
        (receiver as DomeMembershipGoodsUpGoodsSelectionViewModel).loadGoods()
    }

    override fun invoke() {
        onDescription()
    }
}
