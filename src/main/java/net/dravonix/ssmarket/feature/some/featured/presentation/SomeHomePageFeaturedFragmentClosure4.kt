/*
 * Supplies CreationExtras for view model creation from the lazily resolved store owner.
 */
package net.dravonix.ssmarket.feature.some.featured.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SomeHomePageFeaturedFragmentClosure4(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val viewModelStoreOwner: ViewModelStoreOwner = viewModelLazy.value

        // An owner without HasDefaultViewModelProviderFactory yields CreationExtras.Empty, so
        // callers always receive non-null extras.
        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
