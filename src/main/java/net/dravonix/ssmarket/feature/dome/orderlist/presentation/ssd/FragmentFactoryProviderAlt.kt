/*
 * Chooses which ViewModelProvider.Factory builds the view model, preferring the lazily resolved
 * owner's default factory.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryProviderAlt(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Resolving ownerLazy here forces the owner. An owner without a default factory falls through
     * to the fragment's.
     */
    override fun invoke(): ViewModelProvider.Factory { return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory }
}
