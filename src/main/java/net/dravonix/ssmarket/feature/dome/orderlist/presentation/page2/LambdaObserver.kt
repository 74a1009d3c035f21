package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as an Observer, and two wrappers around the same lambda compare equal.
 */
internal class LambdaObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Hashing the delegate keeps this consistent with equals, which also compares delegates.
     */
    override fun hashCode(): Int = this.functionDelegate.hashCode()

    override val functionDelegate: kotlin.Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        val isObserver = other is Observer<*>
        val isAdapter = other is FunctionAdapter

        // Equality requires both Observer and FunctionAdapter; a plain Observer never matches,
        // even around the same function.
        if (isObserver && isAdapter) {
            val otherFunction = (other as FunctionAdapter).functionDelegate

            return this.functionDelegate == otherFunction
        }

        return false
    }
}
