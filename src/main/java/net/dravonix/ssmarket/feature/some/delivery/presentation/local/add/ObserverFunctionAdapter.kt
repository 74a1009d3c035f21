/*
 * Adapts a one-argument function into a LiveData Observer, forwarding each changed value to it
 * through an unchecked cast to a function accepting any value.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.add

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<*, *>) : Observer<Any?>, FunctionAdapter {
    // from FunctionAdapter
    override fun getFunctionDelegate(): Function<*> = function

    // from Observer
    override fun onChanged(value: Any?) {
        (function as Function1<Any?, *>).invoke(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two adapters around one function count as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if ((other !is Observer<*>) || (other !is FunctionAdapter))
            return false

        return getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
