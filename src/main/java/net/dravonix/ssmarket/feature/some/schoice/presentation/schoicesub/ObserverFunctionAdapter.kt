/*
 * Wraps a one-argument function as a LiveData Observer that forwards every value to that function.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

@Suppress("ktlint", "detekt")
internal class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hash follow the wrapped function, so adapters around one function match.
     * Anything that is not both an Observer and a FunctionAdapter never matches.
     */
    override fun equals(other: Any?): Boolean {
        val thisFun = if (other is androidx.lifecycle.Observer<*> && other is FunctionAdapter) other.functionDelegate else return false
        return functionDelegate == thisFun
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = functionDelegate.hashCode()
}
