/*
 * Adapts a Kotlin lambda into a LiveData Observer whose equality and hash follow the wrapped
 * function, so two observers built from the same lambda count as equal.
 */
package net.dravonix.ssmarket.feature.some.domepick.presentation.sub

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class OnTransactObserver<T>(private val action: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = action(value)

    override fun getFunctionDelegate(): Function<*> = action

    // 같은 함수를 감싼 옵저버끼리는 같은 것으로 취급
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
