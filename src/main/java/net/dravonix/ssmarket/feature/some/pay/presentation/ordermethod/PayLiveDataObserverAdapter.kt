/*
 * Wraps a plain function as a LiveData Observer that forwards each new value to it. Equality and
 * hash code follow the wrapped function, so adapters around the same function count as one
 * observer when LiveData adds or removes observers.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class PayLiveDataObserverAdapter(private val function: Function1<Any?, kotlin.Unit>) :
    androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?): kotlin.Unit {
        return function.invoke(value)
    }
}
