package app.network

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/** 함수를 LiveData 옵저버로 감싸는 어댑터. */
internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    // 새 값이 올 때마다 감싼 함수를 호출한다.
    override fun onChanged(value: Any?) = function(value)
    override val functionDelegate: kotlin.Function<*> get() = function
    // 동등성과 해시는 감싼 함수에 위임한다.
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode() = functionDelegate.hashCode()
}
