/*
 * Adapts a function that takes a UiState into a LiveData Observer, so each emitted state goes
 * straight to that function. Equality and hash code follow the wrapped function.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (SomeSearchViewModel.UiState) -> Unit) :
    Observer<SomeSearchViewModel.UiState>, FunctionAdapter {
    override fun onChanged(value: SomeSearchViewModel.UiState) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hashes the wrapped function, matching equals, so wrappers around one function hash alike.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
