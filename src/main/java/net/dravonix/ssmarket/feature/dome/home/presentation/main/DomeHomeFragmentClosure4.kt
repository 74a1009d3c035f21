/*
 * Supplies creation extras from the lazily resolved owner when it provides defaults. An owner
 * without that interface yields CreationExtras.Empty instead of failing.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DomeHomeFragmentClosure4(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = this.owner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
