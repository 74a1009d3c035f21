/*
 * Lets a plain (T) -> Unit function act as an androidx Observer by forwarding each onChanged value
 * straight to that function.
 */
package app.network

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * An adapter is equal to another object only if that object is both an Observer and a
     * FunctionAdapter wrapping an equal function. Two wrappers of the same function therefore
     * compare equal, and hashCode follows the function so equal wrappers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        val left = other as? Observer<*>
        val right = other as? FunctionAdapter
        val result = if (left != null && right != null) {
            getFunctionDelegate() == right.getFunctionDelegate()
        } else {
            false
        }
        return result
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        return function(value)
    }
}
