/*
 * Supplies a ViewModelProvider.Factory by resolving the lazy store owner, which creates it on the
 * first call. It uses that owner's default factory when the owner has one, and otherwise the
 * fragment's own default factory.
 */
package net.dravonix.ssmarket.feature.some.featured.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SomeHomePageFeaturedFragmentClosure2(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner: ViewModelStoreOwner = viewModelLazy.value

        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
