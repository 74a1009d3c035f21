/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value to it.
 */
package app.network

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two objects are equal when both are Observer and FunctionAdapter and wrap equal functions.
     * hashCode uses the same delegate, so equal adapters also hash alike, for example when used as
     * map keys.
     */
    override fun equals(other: Any?): Boolean {
        val otherObserver = other as? Observer<*>
        val otherFunctionAdapter = other as? FunctionAdapter
        return if (otherObserver != null && otherFunctionAdapter != null) {
            getFunctionDelegate() == otherFunctionAdapter.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
