/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function. Two
 * wrappers around the same lambda instance therefore count as one observer.
 */
package net.dravonix.ssmarket.view.dome.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DomeMainActivityObserver<T>(
    private val observer: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = this.observer.invoke(value)
    override fun getFunctionDelegate(): Function<*> = this.observer
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
}
