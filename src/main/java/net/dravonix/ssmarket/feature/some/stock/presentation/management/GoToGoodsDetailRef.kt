/*
 * Forwards a Long and a String, in that order, to goToGoodsDetail on the bound activity. The
 * reference declares arity 2 and signature (JLjava/lang/String;)V.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToGoodsDetailRef(receiver: Any) :
    FunctionReferenceImpl(2, receiver, SomeStockManagementActivity::class.java, "goToGoodsDetail", "goToGoodsDetail(JLjava/lang/String;)V", 0),
    Function2<Long, String, Unit> {
    override fun invoke(p1: Long, p2: String) {
        (receiver as SomeStockManagementActivity).goToGoodsDetail(p1, p2)
    }
}
