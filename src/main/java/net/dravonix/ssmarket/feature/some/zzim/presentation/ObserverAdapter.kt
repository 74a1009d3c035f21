/*
 * Wraps a Kotlin function as a lifecycle Observer that calls it in onChanged; equality and hash
 * code follow the wrapped function, so two adapters around one function compare equal.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T): Unit = function(value)

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function as Function<*>

    /**
     * Any Observer that is also a FunctionAdapter is compared by its delegate; everything else is
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        } else {
            return false
        }
    }
}
