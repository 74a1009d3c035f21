/*
 * Wraps a one-argument lambda as a LiveData Observer that passes each value on to it. Equality and
 * hashCode come from the wrapped function through FunctionAdapter, so two wrappers around the same
 * lambda count as the same observer.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only another Observer that is also a FunctionAdapter can match; anything else, null
        // included, gives false.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return this@FunctionObserver.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return this@FunctionObserver.getFunctionDelegate().hashCode()
    }
}
