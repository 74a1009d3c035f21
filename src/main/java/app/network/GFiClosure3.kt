/*
 * Supplies CreationExtras for a view model, taken from an owner that is resolved lazily.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class GFiClosure3(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val dataValue = ownerLazy.value
        // Reading ownerLazy.value resolves the owner the first time. An owner without a default
        // factory gives CreationExtras.Empty.
        return if (dataValue is HasDefaultViewModelProviderFactory) {
            dataValue.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
