/*
 * Wraps a suspend handler of ResultState values in a class of its own and passes every invoke call
 * straight to it, finishing when the handler finishes.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund

import app.network.ApiResponse
import x.ResultState

internal class ForwardingCollector(
        val function: suspend (ResultState<out ApiResponse>) -> Unit
): suspend (ResultState<out ApiResponse>) -> Unit {

    override suspend fun invoke(value: ResultState<out ApiResponse>) {
        return this.function.invoke(value)
    }
}
