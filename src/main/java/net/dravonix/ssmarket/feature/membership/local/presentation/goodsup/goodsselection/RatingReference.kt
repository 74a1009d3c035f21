/*
 * Exposes the view model's refresh as a zero-argument callback, so screen code can request a
 * reload through a function value.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RatingReference(
    receiver: Any
) : FunctionReferenceImpl(0, receiver, DomeMembershipGoodsUpGoodsSelectionViewModel::class.java, "refresh", "refresh()V", 0), Function0<Any?> {
    override fun invoke() {
        onRating()
    }

    /**
     * The receiver is cast on each call and must be the view model.
     */
    fun onRating() {
        (receiver as DomeMembershipGoodsUpGoodsSelectionViewModel).refresh()
    }
}
