/*
 * Wraps a Kotlin function as a lifecycle Observer. Equality and hash code follow the wrapped
 * function rather than the wrapper, so two adapters built around the same function instance are
 * equal.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer adapter wrapping a function
 */
internal class ObserverAdapter<T>(private val function: (T) -> Unit): Observer<T>, FunctionAdapter
{
    override fun equals(other: Any?): Boolean
    {
        // Matches any object that is both an Observer and a FunctionAdapter, not only this class,
        // when both delegate to the same function.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T)
    {
        function(value)
    }
}
