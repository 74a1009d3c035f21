package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.history

import kotlin.jvm.internal.FunctionAdapter
import x.TP

// Adapts a function to the observer interface; equality and hash follow the wrapped function.
internal class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : FunctionAdapter, TP {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate() = function

    /**
     * Only another adapter that is both TP and FunctionAdapter can compare equal, so removing an
     * observer finds the one wrapping the same function.
     */
    override fun equals(other: Any?): Boolean =
        if (other is TP && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    /**
     * Kept consistent with equals by hashing the same delegate.
     */
    override fun hashCode() = functionDelegate.hashCode()
}
