/*
 * Adapts a Kotlin function to a lifecycle Observer and exposes that function through
 * FunctionAdapter, so observers compare by the function they wrap.
 */
package net.dravonix.ssmarket.feature.main.intro.presentation

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // A fresh wrapper around the same lambda equals an existing one, and hashCode agrees, so
        // lookups by observer still match.
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
