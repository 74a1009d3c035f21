/*
 * Supplies the ViewModel creation extras. It uses the owner's default extras when the owner offers
 * a default factory, and CreationExtras.Empty otherwise.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only at this point, on the first request.
        val o = owner.value
        return if (o is HasDefaultViewModelProviderFactory) {
            o.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
