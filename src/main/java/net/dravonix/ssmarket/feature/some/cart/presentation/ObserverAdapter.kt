/*
 * Wraps a one-argument function as a lifecycle Observer whose equality and hash follow the wrapped
 * function.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** 함수를 Observer 로 감싸는 어댑터 */
internal class ObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function.invoke(value)
    override fun hashCode(): Int = function.hashCode()
    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, matching
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            function == other.getFunctionDelegate()
    }
    override fun getFunctionDelegate(): Function<*> = function
}
