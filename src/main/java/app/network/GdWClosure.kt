/*
 * Supplies creation extras for a view model: the lazy owner's defaults if it has a default
 * factory, otherwise CreationExtras.Empty.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class GdWClosure(private val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke() = (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
