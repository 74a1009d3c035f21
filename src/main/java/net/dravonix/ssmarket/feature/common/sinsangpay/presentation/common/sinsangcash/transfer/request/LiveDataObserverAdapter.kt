/*
 * Wraps a one-argument function as an Observer that passes each changed value straight to it.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request

import kotlin.jvm.internal.FunctionAdapter
import x.Observer

internal class LiveDataObserverAdapter(
        private val function: (Any) -> Unit
) : Observer<Any>, FunctionAdapter {

    override val functionDelegate: kotlin.Function<*>
        get() = function

    override fun onChanged(value: Any) {
        function(value)
    }

    /**
     * Any object that is both an Observer and a FunctionAdapter wrapping an equal function counts
     * as equal, so a new adapter around the same function matches this one. hashCode uses that
     * function too.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
