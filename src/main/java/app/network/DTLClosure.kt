/*
 * Supplies view model creation extras from a store owner that is resolved lazily.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DTLClosure(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val storeOwner = owner.value
        val hasExtrasOwner = storeOwner as? HasDefaultViewModelProviderFactory
        // Owners without default factories fall back to CreationExtras.Empty. Reading owner.value
        // first creates the lazy owner on the first call.
        return hasExtrasOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
