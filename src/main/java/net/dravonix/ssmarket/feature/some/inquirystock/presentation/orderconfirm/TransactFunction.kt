/*
 * Turns the view model's onTransact into a bound no-argument function. Its declared result type is
 * Any?, though invoke returns Unit.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TransactFunction(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    SomeInquiryStockOrderConfirmViewModel::class.java,
    "onTransact",
    "onTransact()V",
    0,
), Function0<Any?> {
    /**
     * Each call runs onTransact on the stored receiver.
     */
    override fun invoke() {
        (receiver as SomeInquiryStockOrderConfirmViewModel).onTransact()
    }
}
