/*
 * Exposes the view model's read method as a no-argument callback bound to one receiver, and arity
 * 0 matches "read()V".
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.dome.DomeSinsangTalkChattableOrderListViewModel

internal class ReadReference(rece : Object) : FunctionReferenceImpl(0, rece, DomeSinsangTalkChattableOrderListViewModel::class.java, "read", "read()V", 0), () -> Unit {

    override fun invoke(): Unit = read()

    fun read(): Unit  = (receiver as DomeSinsangTalkChattableOrderListViewModel).read()

}
