/*
 * Bound zero-argument reference whose invoke calls the static showReadAllConfirmAlert on the
 * receiver, after casting it to OrderListWithStoreRoute.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowReadAllConfirmAlertRef(boundReceiver: Any?) : FunctionReferenceImpl(
    0, boundReceiver, OrderListWithStoreRoute::class.java, "showReadAllConfirmAlert", "showReadAllConfirmAlert()V", 0
), Function0<Unit> {
    override operator fun invoke() {
        OrderListWithStoreRoute.showReadAllConfirmAlert(receiver as OrderListWithStoreRoute)
    }
}
