/*
 * Adapts a plain function into a LiveData observer that is called with each new value.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage

import androidx.lifecycle.Observer

internal class FunctionObserverWrapper<T>(private val function: (T) -> Unit) : Observer<T> {

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
