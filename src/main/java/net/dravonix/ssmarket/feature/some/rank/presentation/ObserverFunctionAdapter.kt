/*
 * Adapts a plain function into a LiveData Observer and forwards every value to it. Equality and
 * hash follow the wrapped function, so two adapters around the same function count as one
 * observer.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val read: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        read(value)
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = read

    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter
            && getFunctionDelegate() == other.functionDelegate
}
