/*
 * Supplies creation extras for a lazily resolved store owner: the owner's defaults if it has a
 * default factory, otherwise empty extras.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasSupplier(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        // The first access resolves the lazy owner, and later calls reuse it.
        val owner = ownerLazy.value
        (owner as? HasDefaultViewModelProviderFactory)?.let { return it.defaultViewModelCreationExtras }
        return CreationExtras.Empty
    }
}
