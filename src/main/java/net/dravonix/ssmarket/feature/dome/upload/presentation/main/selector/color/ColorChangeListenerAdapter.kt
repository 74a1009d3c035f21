package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer as TP

/**
 * Forwards observer changes to the wrapped function.
 */
internal class ColorChangeListenerAdapter(
    private val cp: (Any?) -> Unit
) : TP<Any?>, FunctionAdapter {
    override fun onChanged(
        t: Any?
    ) = this.cp.invoke(t)

    override fun getFunctionDelegate(): Function<*> = cp

    /**
     * Equality and hash follow the wrapped function, so two adapters around one function compare
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is TP<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
