/*
 * Wraps a Kotlin function as a lifecycle Observer. Equality and hash follow the wrapped function,
 * so two adapters around the same function count as equal.
 */
package app.network

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can match, comparing only the delegated
        // functions.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else false
    }

    override val functionDelegate: Function<*> get() = function as Function<*>
    override fun hashCode(): Int = functionDelegate.hashCode()
}
