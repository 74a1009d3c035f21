/*
 * Lets a plain function act as a LiveData Observer, forwarding each changed value to it; equality
 * and hashing are both derived from the wrapped function.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    // Adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // An object must be both an Observer and a FunctionAdapter to compare equal; null or
        // anything else gives false.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }
}
