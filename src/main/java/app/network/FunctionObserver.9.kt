package app.network

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that forwards every changed value to a Kotlin function.
 */
internal class FunctionObserver<T>(
    /** The function delegate */
    override val functionDelegate: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    /**
     * Called when the data is changed.
     * @param value  The new data
     */
    override fun onChanged(value: T) { functionDelegate(value) }

    /**
     * Two observers are equal when they wrap the same function delegate.
     */
    override fun equals(other: Any?): Boolean {
        // Any observer that also exposes a function delegate can compare equal, so removing a
        // fresh wrapper around the same function still finds the registered one.
        return (other is Observer<*>) && (other is FunctionAdapter)
                && (this.functionDelegate == other.functionDelegate)
    }

    /**
     * Hash code of the wrapped function delegate.
     */
    override fun hashCode(): Int { return functionDelegate.hashCode() }
}
