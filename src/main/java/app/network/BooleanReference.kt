/*
 * Wraps a bound view model method as a (Boolean) -> Unit value, and each invoke forwards its
 * argument to RemoteActionCompatParcelizer on the receiver.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.dome.DomeSinsangTalkChattableOrderListViewModel

/**
 * Arity 1 and the signature string "(Z)V" describe a method that takes one primitive boolean and
 * returns void.
 */
internal class BooleanReference(rece : Object) : FunctionReferenceImpl(1, rece, DomeSinsangTalkChattableOrderListViewModel::class.java, "RemoteActionCompatParcelizer", "RemoteActionCompatParcelizer(Z)V", 0), (Boolean) -> Unit {

    override fun invoke(p1: Boolean): Unit = flag(p1)

    /**
     * The cast throws ClassCastException if the receiver is not that view model.
     */
    fun flag(p: Boolean): Unit {
        (receiver as DomeSinsangTalkChattableOrderListViewModel).RemoteActionCompatParcelizer(p)
    }


}
