/*
 * LiveData Observer that passes each changed value to a Kotlin lambda and counts as equal to any
 * FunctionAdapter observer that wraps the same function.
 */
package app.network

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = callback

    override fun onChanged(value: Any?) {
        callback(value)
    }

    /**
     * equals and hashCode both go by the wrapped function, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
