/*
 * Supplies creation extras for a lazily resolved owner. These are its default extras if it
 * implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SChoiceSubFragmentClosure6(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reads the lazy once so that the type check and the extras call see the same instance.
        val ownerValue = owner.value
        val factory = ownerValue as? HasDefaultViewModelProviderFactory
        return if (factory != null) {
            factory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
