/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, forwarding each changed value
 * straight to that function. Equality and hashing both delegate to the wrapped function, so two
 * adapters around the same function compare equal and hash alike.
 */
package app.network

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    // 함수가 같은지 확인
    override fun equals(obj: Any?): Boolean {
        if (obj is Observer<*> && obj is FunctionAdapter) {
            return functionDelegate == obj.functionDelegate
        }
        return false
    }

    // 함수를 가져옴
    override val functionDelegate: Function<*>
        get() {
            return function
        }

    // 함수의 해시코드를 가져옴
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    // 데이터가 변경될 때 호출됨
    override fun onChanged(data: Any?) {
        function.invoke(data)
    }
}
