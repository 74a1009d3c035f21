package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards to a function; two of them are equal when they wrap the same function
internal class GalleryPickActivitySamAndroidxLifecycleObserverClosure0<T>(private val block: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        block(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return block
    }

    /**
     * Equality depends only on the wrapped function, so removing an observer built around the same
     * function matches this one.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Kept consistent with equals by hashing the same delegate.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
