/*
 * Supplies CreationExtras for view model creation by reading the default extras of the lazily
 * resolved store owner. It falls back to CreationExtras.Empty when that owner does not implement
 * HasDefaultViewModelProviderFactory.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class CreationExtrasLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    // Always null; extras come from the owner
    private var extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // ownerLazy is read here, at call time, so the owner is looked up only when extras are
        // first requested.
        return ownerLazy.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
