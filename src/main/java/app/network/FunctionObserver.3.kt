/*
 * Adapts a one-argument function into a LiveData observer that passes each changed value to it.
 * Observers compare by the wrapped function.
 */
package app.network

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** LiveData adapter that invokes a Kotlin function. */
internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to an object that is both an Observer and a FunctionAdapter whose delegate equals
     * this one's.
     */
    override fun equals(other: Any?): Boolean {
        val observer = other as? Observer<*>
        val adapter = other as? FunctionAdapter
        return observer != null && adapter != null && getFunctionDelegate() == adapter.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
