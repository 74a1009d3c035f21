/*
 * Exposes goToExpirationDetail as an (Int) -> Unit callback. The integer is passed to the bound
 * activity unchanged, matching signature (I)V.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToExpirationDetailRef(receiver: Any) :
    FunctionReferenceImpl(1, receiver, SomeStockManagementActivity::class.java, "goToExpirationDetail", "goToExpirationDetail(I)V", 0),
    Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        (receiver as SomeStockManagementActivity).goToExpirationDetail(p1)
    }
}
