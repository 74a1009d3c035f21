/*
 * Wraps a plain function as a LiveData Observer whose equality and hash follow the wrapped
 * function, so two adapters around the same function count as one observer.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history

import kotlin.jvm.internal.FunctionAdapter

import androidx.lifecycle.Observer

internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
