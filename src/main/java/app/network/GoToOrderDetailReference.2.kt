/*
 * Binds OrderChatFragment.goToOrderDetail as a (Long) -> Unit, and the J in the signature string
 * marks the primitive long argument.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToOrderDetailReference(rece : Object) : FunctionReferenceImpl(1, rece, OrderChatFragment::class.java, "goToOrderDetail", "goToOrderDetail(J)V", 0), (Long) -> Unit {

    override fun invoke(p1: Long): Unit = goToOrderDetail(p1)

    fun goToOrderDetail(p: Long){
        (receiver as OrderChatFragment).goToOrderDetail(p)
    }

}
