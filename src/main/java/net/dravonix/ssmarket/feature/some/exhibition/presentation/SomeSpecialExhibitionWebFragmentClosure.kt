/*
 * Produces CreationExtras for building a ViewModel. Reading the owner forces the Lazy to
 * initialize. The owner's default extras are used when it provides them, and CreationExtras.Empty
 * otherwise.
 */
package net.dravonix.ssmarket.feature.some.exhibition.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SomeSpecialExhibitionWebFragmentClosure(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
