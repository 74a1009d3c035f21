/*
 * Turns a no-argument provider into a ViewModelStoreOwner supplier by casting its result.
 */
package net.dravonix.ssmarket.feature.some.tradegoods.presentation

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class SomeHomePageTradeGoodsFragmentClosure5(
    private val provider: () -> Any?
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner()

    /**
     * A null result or one that is not a ViewModelStoreOwner fails the cast with an exception.
     */
    fun owner(): ViewModelStoreOwner = provider.invoke() as ViewModelStoreOwner
}
