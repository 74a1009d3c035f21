/*
 * Wraps a function as a LiveData Observer and forwards each onChanged value to it.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.searchad

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 함수를 Observer로 감싸는 어댑터
internal class SomeGoodsDetailSearchListingADFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode follow the wrapped function, so a new wrapper around the same function
     * matches an observer already registered with it.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }
}
