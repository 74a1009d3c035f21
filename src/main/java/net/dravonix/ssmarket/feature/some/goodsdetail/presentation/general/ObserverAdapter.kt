package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import kotlin.jvm.internal.FunctionAdapter

import androidx.lifecycle.Observer as TP

internal class ObserverAdapter<T>(private val function: (T) -> Unit) : TP<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is TP<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }
}
