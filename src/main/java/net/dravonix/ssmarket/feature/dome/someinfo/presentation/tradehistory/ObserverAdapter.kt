/*
 * Wraps a lambda so it can act as a LiveData Observer. Two wrappers around the same function
 * compare equal, so removing an observer still works when a new wrapper is built for the same
 * lambda.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: Any?.() -> Any?) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality holds only against another Observer that is also a FunctionAdapter with an equal
     * delegate, and hashCode follows the same delegate.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
