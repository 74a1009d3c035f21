/*
 * Supplies CreationExtras from a lazily resolved owner. Reading ownerLazy.value resolves the owner
 * on the first call.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLazy(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras = valueFrom()

    fun valueFrom(): CreationExtras {
        val owner = ownerLazy.value
        // An owner that does not implement HasDefaultViewModelProviderFactory yields
        // CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
