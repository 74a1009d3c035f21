package net.dravonix.ssmarket.view.some.main

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer as TP

internal class ObserverAdapter<T : Any?>(private val function: (T) -> Unit) : TP<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Adapters wrapping the same function compare equal, so removing an observer by a fresh
     * adapter still matches.
     */
    override fun equals(other: Any?): Boolean =
        if (other is TP<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * This hashes the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
