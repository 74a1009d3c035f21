/*
 * Adapts a one-argument function into a LiveData Observer, forwarding each changed value to it.
 * Equality and hash code come from the wrapped function, so two wrappers around the same function
 * count as the same observer.
 */
package app.network

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 内部类：函数观察者
internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Any other Observer that also exposes a function delegate can compare equal, not only
        // instances of this class.
        return if (other is Observer<*> && other is FunctionAdapter) {
            this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
