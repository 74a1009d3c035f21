/*
 * Wraps a one-argument lambda as a LiveData Observer that passes each change to it; equality and
 * hashing go through the wrapped function.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.manage

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

internal class ChangeObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function(o)
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches any object that is both an Observer and a FunctionAdapter with an equal delegate, so
     * two adapters around one lambda compare equal.
     */
    override fun equals(o: Any?): Boolean =
        if (o is Observer<*> && o is FunctionAdapter) functionDelegate == o.functionDelegate
        else false
}
