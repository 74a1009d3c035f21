/*
 * Adapts a plain function to a LiveData Observer that passes each changed value straight to that
 * function.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/** 함수를 [Observer]로 변환하는 어댑터 클래스 */
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function.invoke(value)
    override fun hashCode() = functionDelegate.hashCode()
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equality and hashCode both follow the wrapped function, so two adapters around the same
     * function instance count as the same observer.
     */
    override fun equals(other: Any?) : Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return (functionDelegate == other.functionDelegate)
        } else return false
    }
}
