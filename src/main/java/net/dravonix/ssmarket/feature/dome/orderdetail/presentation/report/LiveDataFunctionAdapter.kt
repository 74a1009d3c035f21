/*
 * Adapts a plain lambda into a LiveData Observer that forwards each value to it.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataFunctionAdapter(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter{
    override fun equals(other: Any?): Boolean {
        // Equality and hash follow the wrapped lambda, so two adapters around the same callback
        // count as the same observer.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        callback(value)
    }
}
