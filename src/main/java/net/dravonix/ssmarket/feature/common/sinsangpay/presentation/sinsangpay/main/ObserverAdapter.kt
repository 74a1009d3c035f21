/*
 * Wraps a plain function as a LiveData Observer. Its equality and hash follow the wrapped
 * function, so two adapters around the same lambda count as one observer.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to an Observer that is also a FunctionAdapter and whose delegate equals this
     * one's.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
}
