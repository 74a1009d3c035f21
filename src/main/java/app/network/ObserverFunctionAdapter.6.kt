package app.network

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to [function]; equality and hash code follow the wrapped function.
 */
internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {
    override val functionDelegate: Function<*> get() = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        (other is Observer<*>) && (other is FunctionAdapter) &&
            functionDelegate == other.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
}
