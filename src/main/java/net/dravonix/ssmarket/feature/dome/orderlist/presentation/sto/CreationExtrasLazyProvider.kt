/*
 * Supplies CreationExtras for a ViewModel lookup from an owner held in a Lazy. The owner is
 * produced only when extras are first asked for.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLazyProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val extrasOverride: (() -> CreationExtras)? = null
    /**
     * Each call reads ownerLazy.value, which runs the owner's producer only on the first call. An
     * owner without a default factory yields empty extras.
     */
    override fun invoke(): CreationExtras {
        // Forward the owner's default extras when it has a default factory
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
