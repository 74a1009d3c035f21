/*
 * Wraps a plain function as a LiveData observer of UiEvent values, passing each value straight to
 * the function.
 */
package app.network

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (UiEvent) -> Unit) : Observer<UiEvent>, FunctionAdapter {

    override val functionDelegate: Function<*> = function
    override fun onChanged(value: UiEvent) {
        function.invoke(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two adapters around one function compare
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
