/*
 * Wraps a plain function as a LiveData Observer whose equality and hash come from the wrapped
 * function, so two adapters around the same function compare equal.
 */
package net.dravonix.ssmarket.feature.some.featured.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function as Function<*>

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }

        return this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(t: T) = function(t)
}
