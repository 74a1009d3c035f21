/*
 * Wraps a Kotlin function as a LiveData Observer that also exposes the function through
 * FunctionAdapter, so two adapters around the same function compare equal.
 */
package net.dravonix.ssmarket.view.some.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T : Any?>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Both equality and hashCode use the wrapped function, so adapters around the same function
     * instance act as the same key.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
