/*
 * Wraps a Kotlin function as a LiveData Observer and forwards every onChanged value to it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.reservedmessage

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 함수를 감싸는 관찰자
 */
internal class ObserverFunctionWrapper<T>(
    private val function: (T) -> Unit,
) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Two wrappers are equal when their function delegates are equal. A new wrapper around the
     * same function therefore matches the registered one when an observer is removed.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * The hash follows the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
