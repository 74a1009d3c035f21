/*
 * Adapts a plain Function1 into a LiveData Observer that forwards each value to it; equals and
 * hashCode go by the wrapped function, so two wrappers around the same function count as the same
 * observer.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any, Unit>) : Observer<Any>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any) {
        function.invoke(value)
    }
}
