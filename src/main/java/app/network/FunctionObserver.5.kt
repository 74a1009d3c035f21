/*
 * Adapts a Kotlin function into a LiveData observer whose equality and hash code follow the
 * wrapped function.
 */
package app.network

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Equal only to another function-adapting observer whose delegate equals this one's.
        return when (other) {
            is Observer<*> -> other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            else -> false
        }
    }

    /**
     * Agrees with equals, which also compares delegates.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
