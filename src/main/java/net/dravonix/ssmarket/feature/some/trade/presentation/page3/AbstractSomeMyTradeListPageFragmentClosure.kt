/*
 * Resolves the lazy view model store owner on each call and returns its default creation extras,
 * falling back to empty extras when the owner provides no default factory.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the owner's default creation extras, or empty extras if it has none. */
class AbstractSomeMyTradeListPageFragmentClosure(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val ownerValue = owner.value
        // Owners without a default factory give null here, which leads to the empty extras.
        val factoryOwner = ownerValue as? HasDefaultViewModelProviderFactory
        return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
