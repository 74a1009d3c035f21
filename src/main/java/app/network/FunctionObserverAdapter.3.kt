/*
 * Turns a Kotlin function into an Observer whose identity follows the wrapped function, so two
 * adapters over one function compare equal.
 */
package app.network

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserverAdapter(
    private val function: Function1<Any?, Unit>
): Observer<Any?>, FunctionAdapter {
    // Equal to any function-backed observer wrapping the same function.
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter)
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Hashing the delegate keeps hashCode consistent with equals, so hashed collections treat
     * adapters of one function as one key.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Each value is passed unchanged to the function, null included.
     */
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
