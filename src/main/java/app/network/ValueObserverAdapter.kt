/*
 * Turns a lambda taking a nullable value into a LiveData Observer. equals and hashCode defer to
 * the wrapped function, so separate adapters built around one lambda are treated as the same
 * observer.
 */
package app.network

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ValueObserverAdapter<T>(private val function: (T?) -> Unit): Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getFunctionDelegate(): Function<*> = function as Function<*>

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
