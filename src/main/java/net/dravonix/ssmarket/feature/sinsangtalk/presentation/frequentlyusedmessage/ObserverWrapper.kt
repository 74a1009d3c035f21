/*
 * Adapts a plain lambda to the lifecycle Observer interface: every value, null included, is passed
 * to the lambda unchanged.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/** [androidx.lifecycle.Observer] that forwards every change to a lambda. */
internal class ObserverWrapper(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality follows the wrapped lambda, so two wrappers around the same function compare equal.
     * hashCode uses the same delegate to stay consistent with equals.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter &&
                this.getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
