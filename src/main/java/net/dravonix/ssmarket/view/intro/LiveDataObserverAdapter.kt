/*
 * Wraps a function as an Observer whose onChanged passes each value to that function.
 */
package net.dravonix.ssmarket.view.intro

import kotlin.jvm.internal.FunctionAdapter

import x.Observer

internal class LiveDataObserverAdapter(private val function: (Any?) -> Unit) : Observer, FunctionAdapter {
    override val functionDelegate: Function<*> get() = function
    override fun onChanged(value: Any?) { function(value) }
    /**
     * Two adapters count as equal when they wrap equal functions, so a new wrapper around the same
     * function matches an existing one. hashCode uses the same delegate to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer) && (other is FunctionAdapter) && functionDelegate == other.functionDelegate
    }
    override fun hashCode(): Int = functionDelegate.hashCode()
}
