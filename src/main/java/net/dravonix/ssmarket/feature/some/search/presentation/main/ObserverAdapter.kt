/*
 * Wraps a lambda as a LiveData Observer whose equality and hash code come from the wrapped
 * function, so two wrappers of the same lambda are treated as equal observers.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Any object that is not both an Observer and a FunctionAdapter compares unequal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate;
        } else false;
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode();
    }

    override fun onChanged(value: Any?) {
        function.invoke(value);
    }
}
