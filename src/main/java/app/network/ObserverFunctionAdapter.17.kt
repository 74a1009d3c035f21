/*
 * Wraps an (Any?) -> Unit function as a lifecycle Observer that passes each changed value straight
 * to it.
 */
package app.network

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hashCode follow the wrapped function, so adapters around the same lambda
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode() =
        functionDelegate.hashCode()

    override val functionDelegate: Function<*>
        get() = function
}
