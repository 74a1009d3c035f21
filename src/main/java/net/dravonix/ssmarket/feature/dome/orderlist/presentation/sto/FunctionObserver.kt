/*
 * Adapts a plain function into a lifecycle Observer, passing each changed value straight to that
 * function.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
