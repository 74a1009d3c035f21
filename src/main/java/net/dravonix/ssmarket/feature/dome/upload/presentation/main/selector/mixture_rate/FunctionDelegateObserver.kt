/*
 * Wraps a lambda as a LiveData Observer, and through FunctionAdapter takes its equality and hash
 * code from that lambda, so two wrappers around the same lambda compare equal.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture_rate

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * @param onChangeFunction 람다로 넘어오는 옵저버 함수
 */
internal class FunctionDelegateObserver(private val onChangeFunction: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        onChangeFunction.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = onChangeFunction

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*>){
            // An observer that is not a FunctionAdapter never equals this one, even if it forwards
            // to the same function.
            if(other !is FunctionAdapter) return false
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
