/*
 * Adapts a plain lambda into a lifecycle Observer that passes each changed value straight to it.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalkSendConfirm

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {

    override fun onChanged(model: T) = function.invoke(model)

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean {
        if (other is FunctionObserver<*>) {
            // Two observers match only when their wrapped functions are equal, so a new wrapper
            // can stand in for an earlier one.
            return function == other.function
        }
        return false
    }

    /**
     * The hash follows the wrapped function, consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
