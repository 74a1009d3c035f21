/*
 * Adapts an (Any?) -> Unit lambda into an androidx Observer that hands every emitted value, null
 * included, straight to the callback.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DomeUploadObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Equal only to another function-adapting Observer whose wrapped callback is equal; any other
     * object, including a plain Observer, is unequal, and hashCode follows the same callback.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
