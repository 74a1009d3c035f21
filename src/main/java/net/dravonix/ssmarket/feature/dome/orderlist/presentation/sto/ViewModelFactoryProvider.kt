/*
 * Supplies a ViewModel factory that prefers the store owner's default factory and otherwise uses
 * the fragment's.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val fragment: Fragment,
                               private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved here, on first access to ownerLazy; an owner that lacks
        // HasDefaultViewModelProviderFactory falls back to the fragment's factory.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
