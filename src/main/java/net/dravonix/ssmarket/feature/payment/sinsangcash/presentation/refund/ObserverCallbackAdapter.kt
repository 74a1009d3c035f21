/*
 * Lets a plain lambda act as a LiveData-style Observer: each change is forwarded to the lambda,
 * and equality and hashing follow the wrapped function.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// 함수형 콜백을 Observer로 감싸는 어댑터
internal class ObserverCallbackAdapter<T>(
    private val function: (T?) -> Unit // 람다 콜백
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // 감싼 함수가 같으면 같은 옵저버로 취급
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
