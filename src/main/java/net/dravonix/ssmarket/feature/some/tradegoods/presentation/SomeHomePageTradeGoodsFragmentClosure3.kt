/*
 * Returns the ViewModelStore of a lazily resolved ViewModelStoreOwner.
 */
package net.dravonix.ssmarket.feature.some.tradegoods.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class SomeHomePageTradeGoodsFragmentClosure3(
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = store()

    /**
     * Each call reads owner.value, so the lazy owner is initialized here at the latest.
     */
    fun store(): ViewModelStore = owner.value.viewModelStore
}
