/*
 * Wraps the view model's onTransact as an Int callback. It forwards each value unchanged and
 * synchronously on the caller's thread, without launching a coroutine.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnTransactFunction(
    private val viewModel: DomeSinsangPayMainViewModel,
) : FunctionReferenceImpl(
    1,
    viewModel,
    DomeSinsangPayMainViewModel::class.java,
    "onTransact",
    "onTransact(I)V",
    0,
),
    (Int) -> Any? {
    override fun invoke(p0: Int) {
        viewModel.onTransact(p0)
    }
}
