/*
 * Adapts a one-argument function to a LiveData Observer that passes each changed value straight to
 * the function, with equality and hashing taken from the wrapped function.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 함수를 감싸는 Observer, 같은 함수를 감싸면 같은 Observer로 취급
 */
internal class ObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<kotlin.Any?>, FunctionAdapter {
    override fun onChanged(value: kotlin.Any?) {
        this.function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Both types are required, so a plain Observer never equals an adapter, even when it wraps
        // the same function.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * The hash comes from the same delegate that equals compares, so adapters that are equal also
     * hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
