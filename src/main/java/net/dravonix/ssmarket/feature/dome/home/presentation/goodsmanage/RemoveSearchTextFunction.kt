/*
 * Wraps removeSearchText as a no-argument function bound to a receiver. When invoked, it casts
 * that receiver to DomeHomeGoodsManagerActivity and calls the method.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RemoveSearchTextFunction(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        DomeHomeGoodsManagerActivity::class.java,
        "removeSearchText",
        "removeSearchText()V",
        0
    ), Function0<Any?> {
    /**
     * Any receiver that is not a DomeHomeGoodsManagerActivity fails here with a
     * ClassCastException.
     */
    override fun invoke() {
        (receiver as DomeHomeGoodsManagerActivity).removeSearchText()
    }
}
