/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each emitted value to it.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

internal class LiveDataObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(obj: Any?) {
        function.invoke(obj)
    }

    /**
     * hashCode and equals both defer to the wrapped function, so two adapters around the same
     * function compare equal and hash alike.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Other must be both an Observer and a FunctionAdapter; anything else is unequal.
        if (other !is Observer<*>) {
            return false
        }
        if (other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
