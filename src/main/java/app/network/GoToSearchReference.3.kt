/*
 * Wraps OrderChatFragment.goToSearch as a no-argument callback bound to one fragment, which is why
 * the arity is 0.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToSearchReference(rece : Object) : FunctionReferenceImpl(0, rece, OrderChatFragment::class.java, "goToSearch", "goToSearch()V", 0), () -> Unit {

    override fun invoke(): Unit = goToSearch()

    fun goToSearch(){
        (receiver as OrderChatFragment).goToSearch()
    }

}
