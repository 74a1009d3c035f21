/*
 * Wraps a Kotlin function as a LiveData Observer, handing each changed value to it and basing
 * equality and hashing on the wrapped function.
 */
package net.dravonix.ssmarket.feature.some.tradegoods.presentation

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val observerFunction: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        val firstObserver = this
        val secondObserver = other
        // Only an object that is both an Observer and a FunctionAdapter can match, so two wrappers
        // around equal functions compare equal.
        if (secondObserver is Observer<*> && secondObserver is FunctionAdapter) {
            return firstObserver.functionDelegate == secondObserver.functionDelegate
        } else return false
    }

    override fun getFunctionDelegate(): Function<*> = observerFunction

    /**
     * Hashes the same delegate that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: T) {
        val newValue = value
        observerFunction(newValue)
    }
}
