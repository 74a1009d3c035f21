/*
 * Adapts a SomeRecentOrderGoodsViewModel into a one-argument function of StoreItem3, so code
 * expecting a Function1 can forward each item to its asInterface method.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import app.network.StoreItem3
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.SomeRecentOrderGoodsViewModel

// Bound function reference to SomeRecentOrderGoodsViewModel.asInterface
internal class AsInterfaceReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, SomeRecentOrderGoodsViewModel::class.java, "asInterface", "asInterface(Lx/gwW;)V", 0), Function1<StoreItem3, Unit> {
    /**
     * The bound receiver is cast on every call, so a receiver that is not this view model throws
     * ClassCastException.
     */
    override fun invoke(p1: StoreItem3) {
        (receiver as SomeRecentOrderGoodsViewModel).asInterface(p1)
    }
}
