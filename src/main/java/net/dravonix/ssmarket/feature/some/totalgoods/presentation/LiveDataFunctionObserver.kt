/*
 * Adapts a plain (Any?) -> Unit function into a LiveData Observer, passing each delivered value to
 * that function unchanged.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataFunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equal only to another Observer that is also a FunctionAdapter wrapping an equal function, so
     * two wrappers of one lambda count as the same observer; hashCode uses the same function to
     * stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) this.getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
