/*
 * Gives creation extras for a view model, taken from a store owner that is resolved lazily.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DTLClosure6(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val storeOwner = owner.value
        val hasExtrasOwner = storeOwner as? HasDefaultViewModelProviderFactory
        // An owner that is not a HasDefaultViewModelProviderFactory yields CreationExtras.Empty
        // instead of its default extras.
        return hasExtrasOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
