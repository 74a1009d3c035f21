/*
 * Binds the activity's performStoreOrderClick as a no-argument function that can be stored and
 * invoked later, such as from a click listener.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StoreOrderClickFunction(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    SomeInquiryStockOrderConfirmActivity::class.java,
    "performStoreOrderClick",
    "performStoreOrderClick()V",
    0,
), Function0<Unit> {
    /**
     * The cast throws if this was built with any other receiver.
     */
    override fun invoke() {
        (receiver as SomeInquiryStockOrderConfirmActivity).performStoreOrderClick()
    }
}
