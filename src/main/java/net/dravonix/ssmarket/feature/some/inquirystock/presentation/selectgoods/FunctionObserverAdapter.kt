/*
 * Wraps a plain function as a LiveData Observer, forwarding each changed value to it.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// 변경된 값을 전달받은 함수로 넘겨주는 Observer
internal class FunctionObserverAdapter<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * The hash comes from the wrapped function, matching equals below.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Two adapters around the same function compare equal; anything that is not both an
        // Observer and a FunctionAdapter is unequal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }
}
