/*
 * Supplies creation extras for a view model lookup. It resolves the lazily produced store owner
 * and uses that owner's default extras when the owner provides a default factory.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasFallbackLambda(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        return if (hasDefaultFactory != null) {
            hasDefaultFactory.defaultViewModelCreationExtras
        } else {
            // An owner without a default factory gets empty extras instead of an error.
            CreationExtras.Empty
        }
    }
}
