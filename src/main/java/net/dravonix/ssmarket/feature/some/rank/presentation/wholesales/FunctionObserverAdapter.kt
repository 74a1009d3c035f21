/*
 * Adapts a plain function that takes a nullable value into an Android lifecycle Observer, calling
 * the function with each value given to onChanged.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter<T>(private val function: (T?) -> Unit): Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T?) {
        function(t)
    }

    /**
     * Equality and hash depend only on the wrapped function, so two adapters around the same
     * function instance count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
        else false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

}
