/*
 * Chooses the ViewModel factory: the lazily resolved owner's default factory if it has one,
 * otherwise the fragment's default factory.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactorySupplier(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        (owner as? HasDefaultViewModelProviderFactory)?.let { return it.defaultViewModelProviderFactory }
        // In this case the store comes from the owner, but the factory comes from the fragment.
        return fragment.defaultViewModelProviderFactory
    }
}
