/*
 * Makes onConnected on a bound DomeSinsangTalkChattableOrderListViewModel callable as a () ->
 * Unit, casting the stored receiver on each call.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.dome.DomeSinsangTalkChattableOrderListViewModel

internal class OnConnectedReference(rece : Object) : FunctionReferenceImpl(0, rece, DomeSinsangTalkChattableOrderListViewModel::class.java, "onConnected", "onConnected()V", 0), () -> Unit {

    override fun invoke(): Unit = onConnected()

    fun onConnected(): Unit = (receiver as DomeSinsangTalkChattableOrderListViewModel).onConnected()

}
