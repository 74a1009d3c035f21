/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each changed value to it; equals and
 * hashCode both come from the wrapped function, so two wrappers around one function match.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

internal class ChangeObserver constructor(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?): Unit = function(p0)

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Only another Observer that is also a FunctionAdapter can be equal; any other object,
     * including null, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }
}
