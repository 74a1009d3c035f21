/*
 * Wraps a plain function as a lifecycle Observer and forwards each changed value to it unchanged.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ColorChangeListenerAdapter(
    private val cp: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(
        t: Any?
    ) = this.cp.invoke(t)

    override fun getFunctionDelegate(): Function<*> = cp

    /**
     * Equality and hashing go by the wrapped function, so two adapters around the same function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
