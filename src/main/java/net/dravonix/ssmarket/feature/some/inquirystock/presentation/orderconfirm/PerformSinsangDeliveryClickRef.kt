/*
 * Wraps performSinsangDeliveryClick as a no-argument Kotlin function reference bound to a
 * receiver.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [SomeInquiryStockOrderConfirmActivity.performSinsangDeliveryClick].
 */
internal class PerformSinsangDeliveryClickRef(receiver: Any?) : FunctionReferenceImpl(
        0, receiver, SomeInquiryStockOrderConfirmActivity::class.java, "performSinsangDeliveryClick",
        "performSinsangDeliveryClick()V", 0), () -> Unit {

    /**
     * Casts the stored receiver back to the activity, so it must be built with that activity or
     * the cast fails.
     */
    override fun invoke() {
        (receiver as SomeInquiryStockOrderConfirmActivity).performSinsangDeliveryClick()
    }
}
