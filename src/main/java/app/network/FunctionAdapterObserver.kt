/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hash come from the wrapped
 * function, so two wrappers around the same function compare equal.
 */
package app.network

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionAdapterObserver<A>(
    private val function: (A) -> Unit
) : Observer<A>, FunctionAdapter {
    
    override fun getFunctionDelegate(): Function<*> = function
    
    override fun onChanged(value: A) {
        function(value)
    }
    
    /**
     * Matches only objects that are both an Observer and a FunctionAdapter.
     */
    override fun equals(other: Any?) =
        (other is Observer<*>) &&
        (other is FunctionAdapter) &&
        getFunctionDelegate() == other.getFunctionDelegate()
    
    override fun hashCode() = getFunctionDelegate().hashCode()
}
