/*
 * Yields creation extras from a lazily resolved store owner and falls back to empty extras.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * owner의 기본 CreationExtras를 돌려주고, 없으면 Empty를 돌려준다.
 */
class ExtrasProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // The owner is only resolved when invoke runs, on first access of the Lazy.
        val owner = ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }

        // Reached for owners that do not provide default extras.
        return CreationExtras.Empty
    }
}
