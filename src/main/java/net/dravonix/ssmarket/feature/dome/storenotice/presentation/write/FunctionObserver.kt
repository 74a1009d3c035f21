/*
 * Wraps a (T?) -> Unit function as a LiveData Observer and passes every onChanged value to it.
 * equals and hashCode compare the wrapped function, so two adapters over the same lambda count as
 * the same observer, and removeObserver can match the one added earlier.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.presentation.write

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: Function1<T?, Unit>) :
    Observer<T?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: T?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
