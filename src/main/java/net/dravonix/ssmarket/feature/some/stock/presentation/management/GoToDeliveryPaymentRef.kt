/*
 * Exposes goToDeliveryPayment on the bound activity as a () -> Unit callback. The reference has
 * arity 0 and takes no arguments to forward.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToDeliveryPaymentRef(receiver: Any) :
    FunctionReferenceImpl(0, receiver, SomeStockManagementActivity::class.java, "goToDeliveryPayment", "goToDeliveryPayment()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (receiver as SomeStockManagementActivity).goToDeliveryPayment()
    }
}
