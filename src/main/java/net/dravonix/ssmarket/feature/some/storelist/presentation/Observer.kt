/*
 * Wraps a plain Kotlin lambda as a LiveData observer and forwards each value to it.
 */
package net.dravonix.ssmarket.feature.some.storelist.presentation

import kotlin.jvm.internal.FunctionAdapter

internal class Observer<T>(private val function: (T) -> Unit) : androidx.lifecycle.Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two wrappers around the same lambda compare equal and share a hashCode, since both use the
     * wrapped function.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is androidx.lifecycle.Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }
}
