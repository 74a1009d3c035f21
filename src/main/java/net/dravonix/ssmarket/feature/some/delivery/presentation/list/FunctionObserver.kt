/*
 * Wraps a plain function as a LiveData Observer whose equality and hash follow the wrapped
 * function, so two wrappers of the same lambda count as one observer.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.list

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

internal class FunctionObserver(
    private val function: (Any) -> Unit
) : Observer<Any>, FunctionAdapter {
    override fun onChanged(value: Any) {
        function(value)
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate() = function

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
}
