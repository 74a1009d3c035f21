/*
 * Turns the activity's onChangeTab into an (Int) -> Unit callback bound to one receiver, passing
 * the tab index through unchanged.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChangeTabRef(receiver: Any) :
    FunctionReferenceImpl(1, receiver, SomeStockManagementActivity::class.java, "onChangeTab", "onChangeTab(I)V", 0),
    Function1<Int, Unit> {
    /**
     * The receiver is typed Any, so a receiver that is not the activity fails with
     * ClassCastException here, on the first call rather than at construction.
     */
    override fun invoke(p1: Int) {
        (receiver as SomeStockManagementActivity).onChangeTab(p1)
    }
}
