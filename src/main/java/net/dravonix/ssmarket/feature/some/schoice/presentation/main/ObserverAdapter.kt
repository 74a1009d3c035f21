/*
 * Wraps a Kotlin lambda as a lifecycle Observer whose equality and hash come from the wrapped
 * lambda, so two adapters built around the same function count as the same observer.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T): Unit = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Another object is equal only if it is both an Observer and a FunctionAdapter whose delegate
     * equals this one's delegate.
     */
    override fun equals(other: Any?): Boolean = when {
        other !is Observer<*> ->
            false
        other !is FunctionAdapter ->
            false
        else ->
            getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
