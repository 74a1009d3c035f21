/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each onChanged value to it. Equality
 * and the hash code both come from the wrapped function.
 */
package app.network

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: Function1<Any, Unit>) : Observer<Any>, FunctionAdapter {
    /**
     * Two adapters around the same function are equal, so a second wrapper matches the first in
     * equality-based lookups such as observer removal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any) {
        function.invoke(value)
    }

}
