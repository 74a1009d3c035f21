/*
 * Wraps a one-argument function as a LiveData Observer that forwards each changed value to it.
 * Equality and hash code follow the wrapped function, so two adapters around the same function
 * compare equal.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.usableOrder

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

internal class ChangeObserverAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    public override fun onChanged(value: T): Unit = function(value)

    public override fun getFunctionDelegate(): Function<*> = function

    public override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.functionDelegate

    public override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
