/*
 * Wraps a plain function as a LiveData Observer whose equality and hash follow the wrapped
 * function.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// LiveData Observer 어댑터 — 같은 함수를 감싸면 equals 로 동일 판정
internal class LiveDataObserverAdapter<T>(private val impl: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        impl(value)
    }

    override fun getFunctionDelegate(): Function<*> = impl

    /**
     * Two wrappers count as equal when the other object is also an Observer and FunctionAdapter
     * whose delegate equals impl, so wrappers of one function match in equals-based lookups.
     */
    override fun equals(other: Any?): Boolean = (other is Observer<*> && other is FunctionAdapter) && (this as FunctionAdapter).getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

    override fun hashCode(): Int = (this as FunctionAdapter).getFunctionDelegate().hashCode()
}
