/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value straight to that
 * function.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DomeHomeFragmentObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    // Equal to any observer adapter that wraps the same function
    override fun equals(other: Any?): Boolean {
        // Equality depends on the wrapped function, so two adapters around the same function count
        // as one observer; only Observers that also implement FunctionAdapter can be equal to this
        // one.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the same wrapped function that equals compares, so equal adapters always have equal
     * hash codes.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: T) {
        function(t)
    }
}
