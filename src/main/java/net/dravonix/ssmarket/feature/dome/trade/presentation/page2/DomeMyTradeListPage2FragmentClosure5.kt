/*
 * Supplies creation extras for building a view model, using the owner's default extras when it
 * implements HasDefaultViewModelProviderFactory and CreationExtras.Empty otherwise.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DomeMyTradeListPage2FragmentClosure5(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
