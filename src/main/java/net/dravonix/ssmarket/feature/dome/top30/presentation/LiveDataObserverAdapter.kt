/*
 * Wraps a plain (T) -> Unit lambda as a LiveData Observer, passing each value on unchanged.
 */
package net.dravonix.ssmarket.feature.dome.top30.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    //region Overrides of Observer<T>

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    //endregion

    //region Overrides of FunctionAdapter

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap the same function, so LiveData treats them as one
     * observer, for example in removeObserver.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    //endregion
}
