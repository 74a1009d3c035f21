/*
 * Picks the ViewModelProvider.Factory from a lazily resolved owner, with the given fragment's
 * default factory as the fallback.
 */
package net.dravonix.ssmarket.feature.some.tradegoods.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class SomeHomePageTradeGoodsFragmentClosure2(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = factory()

    /**
     * Owners implementing HasDefaultViewModelProviderFactory supply their own factory; any other
     * owner falls back to the fragment's default factory.
     */
    fun factory(): ViewModelProvider.Factory {
        val storeOwner = owner.value
        val hasDefault = storeOwner as? HasDefaultViewModelProviderFactory
        val fallback = hasDefault?.defaultViewModelProviderFactory
        return fallback ?: fragment.defaultViewModelProviderFactory
    }
}
