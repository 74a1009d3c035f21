/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, so each change notification
 * calls the function with the new value.
 */
package net.dravonix.ssmarket.feature.some.exhibition.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: kotlin.Function1<Any?, kotlin.Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash come from the wrapped function, so two adapters around the same function
     * are equal wherever observers are compared by equals.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(p1: Any?) = function.invoke(p1)
}
