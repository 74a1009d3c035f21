/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each value to it.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PhotoGridFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else {
            this.functionDelegate == other.functionDelegate
        }
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
