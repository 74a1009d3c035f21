/*
 * Picks the view model factory from a lazily resolved owner, and falls back to the fragment's own
 * factory.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryProvider(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {
    /**
     * If the owner is not a HasDefaultViewModelProviderFactory, the fragment's default factory
     * becomes the result.
     */
    override fun invoke(): ViewModelProvider.Factory { return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory }
}
