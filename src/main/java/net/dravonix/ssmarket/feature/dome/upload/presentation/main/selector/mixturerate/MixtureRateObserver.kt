/*
 * Wraps a lambda as a LiveData Observer that passes each new value straight to it; equality and
 * hash come from the wrapped lambda, so two wrappers around one lambda count as the same observer.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class MixtureRateObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean =
        when {
            other !is Observer<*> || other !is FunctionAdapter -> false
            else -> getFunctionDelegate() == other.getFunctionDelegate()
        }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
