/*
 * Supplies CreationExtras for building a view model from a lazily resolved store owner. It uses
 * the owner's default extras when the owner offers a default factory, and empty extras otherwise.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.some

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // The first call resolves the lazy owner, and later calls reuse that same owner.
        val viewModelStoreOwner = this.ownerLazy.value
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            return viewModelStoreOwner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
