/*
 * Wraps a plain function as a LiveData Observer that forwards each new value to it. Equality and
 * hash code follow the wrapped function, so two adapters around the same function count as one
 * observer, which lets removeObserver match an observer registered through a different wrapper
 * instance.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter(private val function: Function1<Any?, kotlin.Unit>) :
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
