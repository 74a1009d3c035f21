/*
 * Wraps a lambda as a LiveData Observer that hands each emitted value straight to that lambda.
 */
package net.dravonix.ssmarket.feature.some.videodetail.presentation

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserver(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Hash and equality follow the wrapped lambda, so two wrappers of the same function match each
     * other when LiveData adds or removes observers.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.functionDelegate else false
    }
}
