/*
 * Wraps a one-argument lambda as an androidx Observer that passes each changed value straight to
 * it.
 */
package app.network

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// 람다를 Observer로 감싸는 어댑터
internal class ObserverAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override val functionDelegate: Function<*> = function

    /**
     * Matches any Observer that is also a FunctionAdapter around the same function, and hashCode
     * follows that delegate so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
