package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import kotlin.jvm.internal.FunctionAdapter
import x.TP

// Observer adapter that forwards each value to the wrapped function and compares by that function.
internal class DomeGoodsDetailActivityO(
    private val function: (Boolean?) -> Unit
) : TP<Boolean?>, FunctionAdapter {
    override fun onChanged(t: Boolean?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashing go by the wrapped function, so two adapters around the same function
     * count as one observer.
     */
    override fun equals(other: Any?): Boolean =
        other is TP<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
