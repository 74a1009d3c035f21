/*
 * Produces CreationExtras from a lazily resolved store owner. It returns the owner's default
 * creation extras when the owner has a default factory, and CreationExtras.Empty otherwise.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.some

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // Reading value forces the owner to be produced on the first call only.
        val viewModelStoreOwner = this.ownerLazy.value
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            return viewModelStoreOwner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
