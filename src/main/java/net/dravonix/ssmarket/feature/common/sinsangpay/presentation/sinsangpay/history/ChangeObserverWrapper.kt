/*
 * Adapts a plain Kotlin function into a lifecycle Observer for cash history responses, and
 * forwards each changed value to that function.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

import x.CashHistoryResponse

internal class ChangeObserverWrapper(
    private val function: (CashHistoryResponse) -> Unit
) : Observer<CashHistoryResponse>,
    FunctionAdapter {
    override fun onChanged(value: CashHistoryResponse) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality depends only on the wrapped function, so two wrappers built around the same
     * function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Hashes the same delegate that equals compares, so equal wrappers also have equal hash codes.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
