/*
 * Wraps a one-argument Kotlin function as a lifecycle Observer, forwarding each changed value,
 * null included, straight to it.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T> internal constructor(
    private val function: Function1<T?, Unit>
) : Observer<T?>, FunctionAdapter {
    /**
     * Equality and hash code both follow the wrapped function, so a fresh wrapper around the same
     * function matches one already registered.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.functionDelegate
        }
        return false
    }
    override fun getFunctionDelegate(): Function<*> = function as Function<*>
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T?) {
        function(value)
    }
}
