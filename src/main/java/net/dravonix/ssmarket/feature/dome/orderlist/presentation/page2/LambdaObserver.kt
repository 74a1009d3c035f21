/*
 * Adapts a lambda to an androidx Observer that passes each changed value straight to it.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LambdaObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Hashes the wrapped lambda, so wrappers that are equal by equals also share a hash.
     */
    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun equals(other: Any?): Boolean {
        val isObserver = other is Observer<*>
        val isAdapter = other is FunctionAdapter

        // Two wrappers are equal when both are observer adapters around equal lambdas, for example
        // two wrappers of the same lambda instance.
        if (isObserver && isAdapter) {
            val otherFunction = (other as FunctionAdapter).getFunctionDelegate()

            return this.getFunctionDelegate() == otherFunction
        }

        return false
    }
}
