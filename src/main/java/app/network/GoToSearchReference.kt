/*
 * Exposes a bound fragment's goToSearch as a no-argument function, and the cast throws unless the
 * receiver is a SinsangDeliveryFragment.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToSearchReference(obj: Any?) : FunctionReferenceImpl(
    0, obj, SinsangDeliveryFragment::class.java, "goToSearch", "goToSearch()V", 0
), () -> Unit {
    override fun invoke() {
        invokeTarget()
    }

    fun invokeTarget() {
        (receiver as SinsangDeliveryFragment).goToSearch()
    }
}
