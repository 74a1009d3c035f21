/*
 * Wraps a one-argument function as a LiveData Observer whose equality and hash follow the wrapped
 * function rather than the wrapper instance.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page1

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter counts as equal when the delegates are equal,
     * whatever its concrete class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) = function.invoke(value)
}
