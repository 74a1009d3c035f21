/*
 * Holds a suspend function over ResultState values and, when invoked, hands the value unchanged to
 * that function, so an instance can be used wherever the function itself is expected.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund

import app.network.ApiResponse
import x.ResultState

internal class InvokeCollector(
    val function: suspend (ResultState<out ApiResponse>) -> Unit
) : suspend (ResultState<out ApiResponse>) -> Unit {

    override suspend fun invoke(value: ResultState<out ApiResponse>) {
        return this.function.invoke(value)
    }
}
