/*
 * Produces CreationExtras for a lazily resolved ViewModelStoreOwner, with an explicit type check
 * and an early return.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras = valueFrom()

    fun valueFrom(): CreationExtras {
        val owner = ownerLazy.value
        // Only owners implementing HasDefaultViewModelProviderFactory supply their own extras. Any
        // other owner falls through to CreationExtras.Empty.
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
