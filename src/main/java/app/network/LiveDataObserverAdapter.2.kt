/*
 * Wraps a one-argument function as a LiveData Observer and passes each changed value straight to
 * that function.
 */
package app.network

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter(
    private val function: Function1<Any?, Any?>,
) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(t: Any?) { function.invoke(t) }
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equal only to another Observer that is also a FunctionAdapter wrapping an equal function, so
     * a fresh wrapper of the same function matches; hashCode uses that same function.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*>) {
            if (other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
