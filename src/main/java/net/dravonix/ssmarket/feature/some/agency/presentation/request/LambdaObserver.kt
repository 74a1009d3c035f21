/*
 * Adapts a Kotlin function to a LiveData Observer and passes each emitted value to it. Equality
 * and hash follow the wrapped function, so two adapters around the same function count as one
 * observer when removing.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.request

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * liveData Observer function
 */
internal class LambdaObserver(private val function: Function1<Any, Unit>) :
    Observer<Any>, FunctionAdapter {
    override fun onChanged(t: Any) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
