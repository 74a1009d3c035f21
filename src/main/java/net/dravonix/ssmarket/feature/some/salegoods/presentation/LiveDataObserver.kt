/*
 * Adapts a Kotlin function into a lifecycle Observer that forwards each change to the function,
 * with equality and hashing based on the wrapped function.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

import kotlin.jvm.functions.Function1

internal class LiveDataObserver(
    private val function: Function1<Any?, Unit>
) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }
    /**
     * Equal only to another Observer that is also a FunctionAdapter and whose delegate equals this
     * one.
     */
    override fun equals(other: Any?): Boolean {
        // [핵심] other가 Observer<*>의 하위 타입이면서 동시에 FunctionAdapter여야 함
        if (other !is androidx.lifecycle.Observer<*> || other !is kotlin.jvm.internal.FunctionAdapter) {
            return false
        }
        // 캐스팅 후 비교
        return getFunctionDelegate() == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
    }
    override fun getFunctionDelegate(): kotlin.Function<*> = function
    // hashCode도 구현해야 함
    override fun hashCode(): Int {
        // Hashes the wrapped function, which keeps hashCode consistent with equals.
        return getFunctionDelegate().hashCode()
    }
}
