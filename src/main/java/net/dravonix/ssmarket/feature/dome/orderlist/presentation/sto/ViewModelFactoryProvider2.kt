/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup. It prefers the default factory of
 * the lazily resolved owner and otherwise uses the fragment's own default factory.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider2(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * The owner is resolved on the first call. An owner that does not implement
     * HasDefaultViewModelProviderFactory falls through to the fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's default factory
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            // Otherwise fall back to the fragment's default factory
            ?: this.fragment  .defaultViewModelProviderFactory
    }
}
