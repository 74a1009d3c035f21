/*
 * Adapts an (Any?) -> Unit function into a LiveData Observer, passing each value to it unchanged,
 * with equality and hash code taken from the wrapped function.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.presentation.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DomeSomeInfoObserver internal constructor(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(any: Any?) {
        function.invoke(any)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can match, not only this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
