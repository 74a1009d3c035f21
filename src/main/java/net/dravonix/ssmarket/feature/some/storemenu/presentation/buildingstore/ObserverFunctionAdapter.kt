package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/*
 * Wraps a function as an Observer; equality and hash code follow the wrapped function.
 */
internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter
{
    // Two adapters wrapping the same function compare equal, so removing an observer with a fresh
    // wrapper still matches the registered one.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> =
        function

    // Kept consistent with equals by hashing the same delegate.
    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?)
    {
        function.invoke(value)
    }
}
