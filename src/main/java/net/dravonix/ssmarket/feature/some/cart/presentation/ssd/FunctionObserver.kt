/*
 * Adapts a plain Kotlin function into a lifecycle Observer, forwarding each changed value, null
 * included, to it.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(p0: Any?) {
        function(p0)
    }
}
