/*
 * Exposes the view model's asBinder(Long) as a (Long) -> Unit bound to one receiver.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.dome.DomeSinsangTalkChattableOrderListViewModel

internal class LongValueReference(rece : Object) : FunctionReferenceImpl(1, rece, DomeSinsangTalkChattableOrderListViewModel::class.java, "asBinder", "asBinder(J)V", 0), (Long) -> Unit {

    override fun invoke(p1: Long): Unit = longValue(p1)

    /**
     * Only casts the receiver and forwards the value, so a receiver of another type throws here.
     */
    fun longValue(p: Long): Unit = (receiver as DomeSinsangTalkChattableOrderListViewModel).asBinder(p)

}
