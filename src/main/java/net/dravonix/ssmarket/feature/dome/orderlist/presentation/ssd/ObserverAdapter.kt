/*
 * Lets a plain function be registered as a LiveData Observer, and passes each received value on to
 * it.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; equal to any other adapter wrapping the same function.
internal class ObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) { function(value) }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes by the wrapped function, so adapters that compare equal also hash alike.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val otherObserver = (other as? Observer<*>)
        if (otherObserver != null) {
            // An observer that is not a FunctionAdapter gives null here, which never equals the
            // non-null delegate.
            return getFunctionDelegate() == (otherObserver as? FunctionAdapter)?.getFunctionDelegate()
        }

        return false
    }
}
