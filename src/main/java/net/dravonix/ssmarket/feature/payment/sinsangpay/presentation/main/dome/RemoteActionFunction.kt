/*
 * Wraps a no-argument view model method as a plain callback that calls it directly on each
 * invocation. Unlike the click references, it launches no coroutine.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RemoteActionFunction(
    private val viewModel: DomeSinsangPayMainViewModel,
) : FunctionReferenceImpl(
    0,
    viewModel,
    DomeSinsangPayMainViewModel::class.java,
    "RemoteActionCompatParcelizer",
    "RemoteActionCompatParcelizer()V",
    0,
),
    () -> Any? {
    override fun invoke() {
        viewModel.RemoteActionCompatParcelizer()
    }
}
