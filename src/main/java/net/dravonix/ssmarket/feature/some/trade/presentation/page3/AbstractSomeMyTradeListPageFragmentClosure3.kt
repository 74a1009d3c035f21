/*
 * Chooses the view model factory for a lazily resolved owner, preferring the owner's own default
 * factory.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page3

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Uses the owner's default factory when it has one, otherwise the fragment's. */
class AbstractSomeMyTradeListPageFragmentClosure3(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val ownerValue = owner.value
        val factoryOwner = ownerValue as? HasDefaultViewModelProviderFactory
        // When the owner has no default factory, the cast above gives null and the fragment's
        // default factory is used instead.
        return factoryOwner?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
