/*
 * Adapts a function taking a nullable value into an Observer, passing each changed value straight
 * through. Because it implements FunctionAdapter, two wrappers of the same function compare equal
 * and hash alike, which matters wherever observers are looked up by equality.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(
    private val function: (T?) -> Unit
) : Observer<T?>, FunctionAdapter {
    override fun onChanged(value: T?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality rests only on the wrapped function: any other Observer that is also a
     * FunctionAdapter with an equal delegate counts as equal, whatever its class.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
