/*
 * Adapts a plain Kotlin function into a LiveData Observer by forwarding each emitted value to it.
 * Equality and hash code follow the wrapped function, so two wrappers of the same function match
 * in observer lookups.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.list

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two observers wrapping the same function are treated as the same observer
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashes the same delegate that equals compares, so equal observers always produce equal hash
     * codes.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
