/*
 * Turns a plain lambda into a LiveData Observer that forwards each change to it; equals and
 * hashCode both go through the wrapped lambda, so two adapters around the same lambda count as the
 * same observer.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a lambda to an Observer; equality follows the wrapped function
internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only another FunctionAdapter observer can match; a second adapter wrapping this same
        // lambda returns true.
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Matches equals, so equal delegates give equal hash codes.
     */
    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
