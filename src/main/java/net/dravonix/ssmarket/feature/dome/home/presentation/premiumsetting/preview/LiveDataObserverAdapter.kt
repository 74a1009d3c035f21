/*
 * Wraps a Kotlin function as a LiveData observer, forwarding each changed value to it. Equality
 * and hash code follow the wrapped function, so two adapters around the same function match, for
 * example in removeObserver.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter<T>(
    private val function: Function1<T, Unit>,
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
