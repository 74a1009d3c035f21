/*
 * Wraps a lambda as a LiveData Observer, passes each onChanged value to it and exposes the lambda
 * as the function delegate.
 */
package app.network

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(private val observer: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        observer(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return observer
    }

    // Equal to any function-backed observer that wraps the same function
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the wrapped lambda, so adapters that are equal by that lambda also have equal hash
     * codes.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
