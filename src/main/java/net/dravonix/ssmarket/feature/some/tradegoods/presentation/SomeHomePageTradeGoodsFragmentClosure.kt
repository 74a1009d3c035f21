/*
 * Supplies ViewModel creation extras taken from a lazily resolved ViewModelStoreOwner.
 */
package net.dravonix.ssmarket.feature.some.tradegoods.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class SomeHomePageTradeGoodsFragmentClosure(
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extras()

    /**
     * Reading owner.value resolves the lazy owner at call time; an owner without a default factory
     * yields CreationExtras.Empty rather than null.
     */
    fun extras(): CreationExtras {
        val storeOwner = owner.value
        val hasDefault = storeOwner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
