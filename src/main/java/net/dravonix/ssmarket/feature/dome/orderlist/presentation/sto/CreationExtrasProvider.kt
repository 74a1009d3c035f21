/*
 * Returns CreationExtras taken from a lazily resolved ViewModelStoreOwner. If that owner has no
 * default factory, it returns CreationExtras.Empty instead.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val extrasOverride: (() -> CreationExtras)? = null
    /**
     * The first call resolves the owner through its Lazy, and later calls reuse that owner. Extras
     * are fetched again on every call.
     */
    override fun invoke(): CreationExtras {
        // Forward the owner's default extras when it has a default factory
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
