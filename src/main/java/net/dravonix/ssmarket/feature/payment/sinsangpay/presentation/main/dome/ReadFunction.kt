/*
 * Exposes the view model's read as a Boolean callback. It forwards each flag directly and
 * synchronously on the caller's thread, without launching a coroutine.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReadFunction(
    private val viewModel: DomeSinsangPayMainViewModel,
) : FunctionReferenceImpl(
    1,
    viewModel,
    DomeSinsangPayMainViewModel::class.java,
    "read",
    "read(Z)V",
    0,
),
    (Boolean) -> Any? {
    override fun invoke(p0: Boolean) {
        viewModel.read(p0)
    }
}
