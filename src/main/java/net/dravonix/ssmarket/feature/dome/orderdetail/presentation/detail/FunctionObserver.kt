package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail

import androidx.lifecycle.Observer

/**
 * Wraps a lambda so it can be registered and later removed as an `Observer`.
 */
internal class FunctionObserver<T>(
    private val function: (T?) -> Unit,
) : Observer<T> {
    override fun onChanged(value: T) = function(value)

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && function == other.function

    /**
     * Kept consistent with `equals`, so a wrapper around the same function matches a registered
     * observer.
     */
    override fun hashCode(): Int = function.hashCode()
}
