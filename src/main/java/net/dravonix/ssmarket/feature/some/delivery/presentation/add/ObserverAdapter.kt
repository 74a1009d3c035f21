/*
 * Wraps a one-argument lambda as an Observer and passes each value that onChanged receives to it.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.add

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import x.Observer

internal class ObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Two adapters are equal when they wrap the same function, and hashCode uses that function
     * too, so equality and hashing stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
