/*
 * Wraps a lambda as a LiveData Observer and forwards each value to it, taking equality and hash
 * from the wrapped lambda.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Equal only to another Observer that is also a FunctionAdapter with an equal delegate.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
