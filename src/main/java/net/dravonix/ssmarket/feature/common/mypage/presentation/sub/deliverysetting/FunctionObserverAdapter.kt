/*
 * Adapts a plain lambda to a LiveData Observer and passes each value to it. Equality and hash code
 * follow the wrapped function, so two adapters around the same lambda count as the same observer.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
